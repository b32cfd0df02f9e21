/*
 * Builds ContactInformationViewModel instances. The factory stores providers for a Context, a
 * PlaceDatabase and a GetEnhetsInfoUseCase. Each get resolves all three and passes them through
 * newInstance to the ViewModel constructor in that order.
 */
package se.cyvotro.guide.ui.contactinformation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase;

public final class ContactInformationViewModel_Factory implements Factory<ContactInformationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider;

  public ContactInformationViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getEnhetsInfoProvider = getEnhetsInfoProvider;
  }

  @Override
  public ContactInformationViewModel get() {
    // Nothing is cached, so each call asks every provider again and returns a new ViewModel.
    return newInstance(contextProvider.get(), dbProvider.get(), getEnhetsInfoProvider.get());
  }

  public static ContactInformationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider) {
    return new ContactInformationViewModel_Factory(contextProvider, dbProvider, getEnhetsInfoProvider);
  }

  /**
   * Can be called directly when the three dependencies are already at hand, bypassing the
   * providers.
   */
  public static ContactInformationViewModel newInstance(Context context, PlaceDatabase db,
      GetEnhetsInfoUseCase getEnhetsInfo) {
    return new ContactInformationViewModel(context, db, getEnhetsInfo);
  }
}
