/*
 * Builds PlaceListViewModel instances from four providers: a Context, the PlaceDatabase, and the
 * user-location and calendar-event search use cases. The constructor and create only store the
 * providers, and nothing is resolved until get. get asks each provider once, in
 * constructor-argument order, and passes the results to newInstance. Callers that already hold the
 * four objects can call newInstance directly and skip providers entirely.
 */
package se.cyvotro.guide.ui.placelist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase;

public final class PlaceListViewModel_Factory implements Factory<PlaceListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider;

  public PlaceListViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.searchPlaceCalendarEventsProvider = searchPlaceCalendarEventsProvider;
  }

  @Override
  public PlaceListViewModel get() {
    // Every call constructs a new view model; whether the context, database or use cases are
    // shared between view models is decided by the providers, not here.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserLocationProvider.get(), searchPlaceCalendarEventsProvider.get());
  }

  public static PlaceListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider) {
    return new PlaceListViewModel_Factory(contextProvider, dbProvider, getUserLocationProvider, searchPlaceCalendarEventsProvider);
  }

  public static PlaceListViewModel newInstance(Context context, PlaceDatabase db,
      GetUserLocationUseCase getUserLocation,
      SearchPlaceCalendarEventsUseCase searchPlaceCalendarEvents) {
    return new PlaceListViewModel(context, db, getUserLocation, searchPlaceCalendarEvents);
  }
}
