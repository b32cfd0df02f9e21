/*
 * Builds a SearchNearbyCalendarEventsUseCase from a PlaceDatabase and a
 * CalendarRemoteDataSourceV2. Control runs from get(), which resolves both providers, into the
 * static provide method, which calls UseCaseModule.INSTANCE and turns a null result into a
 * NullPointerException. The factory holds only the two providers and caches nothing between calls.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchNearbyCalendarEventsCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory implements Factory<SearchNearbyCalendarEventsUseCase> {
  private final Provider<PlaceDatabase> placeDatabaseProvider;

  /**
   * Typed to CalendarRemoteDataSourceV2 despite the name.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  /**
   * Both providers are kept unresolved; the argument order, database first, matches create() and
   * the provide method.
   */
  public UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory(Provider<PlaceDatabase> placeDatabaseProvider,
      Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.placeDatabaseProvider = placeDatabaseProvider;
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchNearbyCalendarEventsUseCase get() {
    // Arguments are evaluated left to right, so a failing database provider stops the data source
    // from being requested.
    return provideSearchNearbyCalendarEventsCase(placeDatabaseProvider.get(),
        calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory create(Provider<PlaceDatabase> placeDatabaseProvider,
      Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory(placeDatabaseProvider,
        calendarRemoteDataSourceProvider);
  }

  public static SearchNearbyCalendarEventsUseCase provideSearchNearbyCalendarEventsCase(PlaceDatabase placeDatabase,
      CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchNearbyCalendarEventsCase(placeDatabase,
        calendarRemoteDataSource));
  }
}
