/*
 * Builds MapViewModel instances from three providers: a Context, a PlaceDatabase and a
 * GetUserLocationUseCase. The constructor or create only stores the providers. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the MapViewModel
 * constructor.
 */
package se.cyvotro.guide.ui.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  public MapViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserLocationProvider = getUserLocationProvider;
  }

  @Override
  public MapViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is asked first. Every call
    // builds a new MapViewModel.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserLocationProvider.get());
  }

  public static MapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider) {
    return new MapViewModel_Factory(contextProvider, dbProvider, getUserLocationProvider);
  }

  public static MapViewModel newInstance(Context context, PlaceDatabase db,
      GetUserLocationUseCase getUserLocation) {
    return new MapViewModel(context, db, getUserLocation);
  }
}
