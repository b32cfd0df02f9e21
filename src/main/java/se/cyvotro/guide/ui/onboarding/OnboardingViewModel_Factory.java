/*
 * Builds OnboardingViewModel instances from a Context provider and a PlaceDatabase provider. The
 * constructor or create stores the providers, and each get call takes one value from each and
 * passes them to newInstance.
 */
package se.cyvotro.guide.ui.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  public OnboardingViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Context is fetched before the database, and every call constructs a new OnboardingViewModel.
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider) {
    return new OnboardingViewModel_Factory(contextProvider, dbProvider);
  }

  public static OnboardingViewModel newInstance(Context context, PlaceDatabase db) {
    return new OnboardingViewModel(context, db);
  }
}
