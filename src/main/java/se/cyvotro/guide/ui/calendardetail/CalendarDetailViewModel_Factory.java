/*
 * Builds CalendarDetailViewModel instances from seven providers: a context, the place database,
 * and five use cases. The use cases fetch an event, fetch a place's upcoming events, get the user,
 * and add or remove a bookmark. The constructor only stores the providers, and nothing is resolved
 * until get. get pulls one value from each provider and passes them to newInstance in the view
 * model's constructor order. The static create and newInstance let callers build the factory, or
 * the view model itself, without going through an instance.
 */
package se.cyvotro.guide.ui.calendardetail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.BookmarkEventUseCase;
import se.cyvotro.guide.domain.GetCalendarEventUseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase;

public final class CalendarDetailViewModel_Factory implements Factory<CalendarDetailViewModel> {
  /**
   * Providers are held rather than values, so each get call resolves its dependencies at that
   * moment under each provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetCalendarEventUseCase> getCalendarEventProvider;

  private final Provider<GetPlaceUpcomingCalendarEventsUseCase> getPlaceUpcomingCalendarEventsProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<BookmarkEventUseCase> bookmarkEventProvider;

  private final Provider<RemoveEventBookmarkUseCase> removeEventBookmarkProvider;

  public CalendarDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetCalendarEventUseCase> getCalendarEventProvider,
      Provider<GetPlaceUpcomingCalendarEventsUseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<BookmarkEventUseCase> bookmarkEventProvider,
      Provider<RemoveEventBookmarkUseCase> removeEventBookmarkProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getCalendarEventProvider = getCalendarEventProvider;
    this.getPlaceUpcomingCalendarEventsProvider = getPlaceUpcomingCalendarEventsProvider;
    this.getUserProvider = getUserProvider;
    this.bookmarkEventProvider = bookmarkEventProvider;
    this.removeEventBookmarkProvider = removeEventBookmarkProvider;
  }

  @Override
  public CalendarDetailViewModel get() {
    // Each call resolves all seven providers in the order written before constructing anything. If
    // one provider throws, no view model is made.
    return newInstance(contextProvider.get(), dbProvider.get(), getCalendarEventProvider.get(), getPlaceUpcomingCalendarEventsProvider.get(), getUserProvider.get(), bookmarkEventProvider.get(), removeEventBookmarkProvider.get());
  }

  public static CalendarDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetCalendarEventUseCase> getCalendarEventProvider,
      Provider<GetPlaceUpcomingCalendarEventsUseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<BookmarkEventUseCase> bookmarkEventProvider,
      Provider<RemoveEventBookmarkUseCase> removeEventBookmarkProvider) {
    return new CalendarDetailViewModel_Factory(contextProvider, dbProvider, getCalendarEventProvider, getPlaceUpcomingCalendarEventsProvider, getUserProvider, bookmarkEventProvider, removeEventBookmarkProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks.
   */
  public static CalendarDetailViewModel newInstance(Context context, PlaceDatabase db,
      GetCalendarEventUseCase getCalendarEvent,
      GetPlaceUpcomingCalendarEventsUseCase getPlaceUpcomingCalendarEvents,
      GetUserUseCase getUser, BookmarkEventUseCase bookmarkEvent,
      RemoveEventBookmarkUseCase removeEventBookmark) {
    return new CalendarDetailViewModel(context, db, getCalendarEvent, getPlaceUpcomingCalendarEvents, getUser, bookmarkEvent, removeEventBookmark);
  }
}
