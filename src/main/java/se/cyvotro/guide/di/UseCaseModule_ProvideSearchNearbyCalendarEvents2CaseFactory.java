/*
 * Builds a SearchNearbyCalendarEvents2UseCase from two inputs, a PlaceDatabase and a
 * CalendarRemoteDataSourceV2. get() resolves both providers and passes them to the static provide
 * method. That method calls provideSearchNearbyCalendarEvents2Case on UseCaseModule.INSTANCE and
 * rejects a null result. The non-2 nearby factory takes the same two input types.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchNearbyCalendarEvents2Case}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory implements Factory<SearchNearbyCalendarEvents2UseCase> {
  private final Provider<PlaceDatabase> placeDatabaseProvider;

  /**
   * A V2 data source provider, though the name omits the V2.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory(Provider<PlaceDatabase> placeDatabaseProvider,
      Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.placeDatabaseProvider = placeDatabaseProvider;
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchNearbyCalendarEvents2UseCase get() {
    // The database is fetched before the data source, since Java evaluates arguments left to
    // right; if the database provider throws, the data source provider is not called.
    return provideSearchNearbyCalendarEvents2Case(placeDatabaseProvider.get(),
        calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory create(Provider<PlaceDatabase> placeDatabaseProvider,
      Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory(placeDatabaseProvider,
        calendarRemoteDataSourceProvider);
  }

  public static SearchNearbyCalendarEvents2UseCase provideSearchNearbyCalendarEvents2Case(PlaceDatabase placeDatabase,
      CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchNearbyCalendarEvents2Case(placeDatabase,
        calendarRemoteDataSource));
  }
}
