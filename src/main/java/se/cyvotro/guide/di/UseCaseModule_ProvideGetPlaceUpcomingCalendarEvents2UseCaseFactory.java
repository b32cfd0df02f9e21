/*
 * Builds a GetPlaceUpcomingCalendarEvents2UseCase from a CalendarRemoteDataSourceV2. get()
 * resolves the data source and hands it to the static provide method, which delegates to
 * UseCaseModule.INSTANCE and rejects null. Two sibling factories in this package take the same V2
 * source type for the plain and the 3 variants of this use case.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideGetPlaceUpcomingCalendarEvents2UseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory implements Factory<GetPlaceUpcomingCalendarEvents2UseCase> {
  /**
   * Holds a CalendarRemoteDataSourceV2 provider even though the name omits the V2.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetPlaceUpcomingCalendarEvents2UseCase get() {
    return provideGetPlaceUpcomingCalendarEvents2UseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static GetPlaceUpcomingCalendarEvents2UseCase provideGetPlaceUpcomingCalendarEvents2UseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null from the module ends in a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPlaceUpcomingCalendarEvents2UseCase(calendarRemoteDataSource));
  }
}
