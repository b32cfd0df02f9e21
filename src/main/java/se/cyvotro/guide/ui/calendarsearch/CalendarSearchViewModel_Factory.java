/*
 * Builds CalendarSearchViewModel instances from a context, the place database, and two use cases.
 * One use case searches calendar events by text, and the other follows a next link. The
 * constructor only stores the providers; get resolves each one and passes the values to
 * newInstance in constructor order.
 */
package se.cyvotro.guide.ui.calendarsearch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase;

public final class CalendarSearchViewModel_Factory implements Factory<CalendarSearchViewModel> {
  /**
   * Held as providers, so dependencies are resolved at each get call under each provider's own
   * scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<SearchTextCalendarEventsUseCase> searchTextCalendarEventsProvider;

  private final Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider;

  public CalendarSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<SearchTextCalendarEventsUseCase> searchTextCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.searchTextCalendarEventsProvider = searchTextCalendarEventsProvider;
    this.getCalendarEventsByNextLinkProvider = getCalendarEventsByNextLinkProvider;
  }

  @Override
  public CalendarSearchViewModel get() {
    // Each call resolves all four providers in the order written. If one throws, no view model is
    // built.
    return newInstance(contextProvider.get(), dbProvider.get(), searchTextCalendarEventsProvider.get(), getCalendarEventsByNextLinkProvider.get());
  }

  public static CalendarSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<SearchTextCalendarEventsUseCase> searchTextCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    return new CalendarSearchViewModel_Factory(contextProvider, dbProvider, searchTextCalendarEventsProvider, getCalendarEventsByNextLinkProvider);
  }

  public static CalendarSearchViewModel newInstance(Context context, PlaceDatabase db,
      SearchTextCalendarEventsUseCase searchTextCalendarEvents,
      GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLink) {
    // Passes its arguments straight to the constructor with no null checks.
    return new CalendarSearchViewModel(context, db, searchTextCalendarEvents, getCalendarEventsByNextLink);
  }
}
