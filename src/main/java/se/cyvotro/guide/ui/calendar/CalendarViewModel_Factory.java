/*
 * Builds a CalendarViewModel from eight providers: context, the place database, the current user,
 * the user's location, three calendar event searches (nearby, by place and by event id) and a
 * next-link event fetch. create and the constructor only store the providers. get resolves all
 * eight and hands the values to newInstance, which calls the view model's constructor. Every get
 * returns a new view model and requests all eight dependencies again.
 */
package se.cyvotro.guide.ui.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  /**
   * Each field holds a provider rather than a value, so its dependency is looked up only when get
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<SearchNearbyCalendarEventsUseCase> searchNearbyCalendarEventsProvider;

  private final Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider;

  private final Provider<SearchEventIdCalendarEventsUseCase> searchEventIdCalendarEventsProvider;

  private final Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider;

  /**
   * Stores the providers as given without checking them for null, so a null provider only fails
   * once get calls it.
   */
  public CalendarViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchNearbyCalendarEventsUseCase> searchNearbyCalendarEventsProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider,
      Provider<SearchEventIdCalendarEventsUseCase> searchEventIdCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserProvider = getUserProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.searchNearbyCalendarEventsProvider = searchNearbyCalendarEventsProvider;
    this.searchPlaceCalendarEventsProvider = searchPlaceCalendarEventsProvider;
    this.searchEventIdCalendarEventsProvider = searchEventIdCalendarEventsProvider;
    this.getCalendarEventsByNextLinkProvider = getCalendarEventsByNextLinkProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, with
    // context first and the next-link fetch last. A provider that throws stops construction before
    // the view model exists.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserProvider.get(), getUserLocationProvider.get(), searchNearbyCalendarEventsProvider.get(), searchPlaceCalendarEventsProvider.get(), searchEventIdCalendarEventsProvider.get(), getCalendarEventsByNextLinkProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static CalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchNearbyCalendarEventsUseCase> searchNearbyCalendarEventsProvider,
      Provider<SearchPlaceCalendarEventsUseCase> searchPlaceCalendarEventsProvider,
      Provider<SearchEventIdCalendarEventsUseCase> searchEventIdCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    return new CalendarViewModel_Factory(contextProvider, dbProvider, getUserProvider, getUserLocationProvider, searchNearbyCalendarEventsProvider, searchPlaceCalendarEventsProvider, searchEventIdCalendarEventsProvider, getCalendarEventsByNextLinkProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build the view model without any
   * providers.
   */
  public static CalendarViewModel newInstance(Context context, PlaceDatabase db,
      GetUserUseCase getUser, GetUserLocationUseCase getUserLocation,
      SearchNearbyCalendarEventsUseCase searchNearbyCalendarEvents,
      SearchPlaceCalendarEventsUseCase searchPlaceCalendarEvents,
      SearchEventIdCalendarEventsUseCase searchEventIdCalendarEvents,
      GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLink) {
    // All eight parameter types differ, so arguments passed in the wrong order fail to compile
    // instead of wiring in the wrong dependency.
    return new CalendarViewModel(context, db, getUser, getUserLocation, searchNearbyCalendarEvents, searchPlaceCalendarEvents, searchEventIdCalendarEvents, getCalendarEventsByNextLink);
  }
}
