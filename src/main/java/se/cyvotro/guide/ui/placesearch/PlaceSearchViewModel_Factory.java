/*
 * Creates PlaceSearchViewModel instances from three providers: a Context, the PlaceDatabase and
 * the filter-config use case. Providers are only stored at construction. get resolves each of them
 * once per call and hands the results to newInstance, which is also usable on its own when the
 * dependencies are already at hand.
 */
package se.cyvotro.guide.ui.placesearch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetFilterConfigUseCase;

public final class PlaceSearchViewModel_Factory implements Factory<PlaceSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetFilterConfigUseCase> getFilterConfigProvider;

  public PlaceSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetFilterConfigUseCase> getFilterConfigProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getFilterConfigProvider = getFilterConfigProvider;
  }

  @Override
  public PlaceSearchViewModel get() {
    // Yields a new view model on every call; any sharing of its dependencies comes from the
    // providers' own scoping.
    return newInstance(contextProvider.get(), dbProvider.get(), getFilterConfigProvider.get());
  }

  public static PlaceSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetFilterConfigUseCase> getFilterConfigProvider) {
    return new PlaceSearchViewModel_Factory(contextProvider, dbProvider, getFilterConfigProvider);
  }

  public static PlaceSearchViewModel newInstance(Context context, PlaceDatabase db,
      GetFilterConfigUseCase getFilterConfig) {
    return new PlaceSearchViewModel(context, db, getFilterConfig);
  }
}
