/*
 * Builds PlaceCalendarViewModel instances for Dagger from four stored Providers. get resolves each
 * provider again on every call, from context through the next-link use case, and passes the
 * results to newInstance, which calls the PlaceCalendarViewModel constructor. newInstance also
 * accepts objects that are already built.
 */
package se.cyvotro.guide.ui.placecalendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceCalendarViewModel_Factory implements Factory<PlaceCalendarViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetPlaceUpcomingCalendarEvents2UseCase> getPlaceUpcomingCalendarEventsProvider;

  private final Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider;

  // Stores the providers without calling them, so no dependency exists until get is invoked.
  public PlaceCalendarViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetPlaceUpcomingCalendarEvents2UseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getPlaceUpcomingCalendarEventsProvider = getPlaceUpcomingCalendarEventsProvider;
    this.getCalendarEventsByNextLinkProvider = getCalendarEventsByNextLinkProvider;
  }

  @Override
  public PlaceCalendarViewModel get() {
    // The arguments are evaluated left to right. An exception from any provider stops construction
    // before the later providers are called. All four types are distinct, so putting one in the
    // wrong place fails to compile.
    return newInstance(contextProvider.get(), dbProvider.get(), getPlaceUpcomingCalendarEventsProvider.get(), getCalendarEventsByNextLinkProvider.get());
  }

  public static PlaceCalendarViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetPlaceUpcomingCalendarEvents2UseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider) {
    return new PlaceCalendarViewModel_Factory(contextProvider, dbProvider, getPlaceUpcomingCalendarEventsProvider, getCalendarEventsByNextLinkProvider);
  }

  // Mirrors the PlaceCalendarViewModel constructor parameter for parameter. Changing that
  // constructor requires matching edits here, in get, in the fields and in both provider parameter
  // lists.
  public static PlaceCalendarViewModel newInstance(Context context, PlaceDatabase db,
      GetPlaceUpcomingCalendarEvents2UseCase getPlaceUpcomingCalendarEvents,
      GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLink) {
    return new PlaceCalendarViewModel(context, db, getPlaceUpcomingCalendarEvents, getCalendarEventsByNextLink);
  }
}
