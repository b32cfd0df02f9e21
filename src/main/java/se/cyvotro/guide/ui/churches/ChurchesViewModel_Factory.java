/*
 * Builds ChurchesViewModel instances from five providers: a Context, a PlaceDatabase and three use
 * cases. The constructor or create only stores the providers. Each get call resolves all five and
 * passes them to newInstance, which calls the ViewModel constructor with its arguments in that
 * fixed order. newInstance is static, so callers that already hold the five objects can build the
 * ViewModel without any providers.
 */
package se.cyvotro.guide.ui.churches;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetFilterConfigUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase;

public final class ChurchesViewModel_Factory implements Factory<ChurchesViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<GetFilterConfigUseCase> getFilterConfigProvider;

  private final Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider;

  public ChurchesViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetFilterConfigUseCase> getFilterConfigProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.getFilterConfigProvider = getFilterConfigProvider;
    this.searchPlaceCalendarEventsProvider = searchPlaceCalendarEventsProvider;
  }

  @Override
  public ChurchesViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order.
    // Nothing is cached, so every call returns a new ChurchesViewModel.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserLocationProvider.get(), getFilterConfigProvider.get(), searchPlaceCalendarEventsProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory around the same
   * providers.
   */
  public static ChurchesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetFilterConfigUseCase> getFilterConfigProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider) {
    return new ChurchesViewModel_Factory(contextProvider, dbProvider, getUserLocationProvider, getFilterConfigProvider, searchPlaceCalendarEventsProvider);
  }

  public static ChurchesViewModel newInstance(Context context, PlaceDatabase db,
      GetUserLocationUseCase getUserLocation, GetFilterConfigUseCase getFilterConfig,
      SearchPlaceCalendarEventsUseCase searchPlaceCalendarEvents) {
    // The argument order must match the ChurchesViewModel constructor parameter order.
    return new ChurchesViewModel(context, db, getUserLocation, getFilterConfig, searchPlaceCalendarEvents);
  }
}
