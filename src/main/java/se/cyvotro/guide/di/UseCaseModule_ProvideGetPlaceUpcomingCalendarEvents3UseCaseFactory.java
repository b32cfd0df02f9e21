/*
 * Builds a GetPlaceUpcomingCalendarEvents3UseCase from a CalendarRemoteDataSourceV2 by calling
 * UseCaseModule.INSTANCE. get() is the path used by the graph: it asks the provider for the data
 * source, then the static provide method calls the module and checks that the result is not null.
 * No state besides the provider is shared between calls.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideGetPlaceUpcomingCalendarEvents3UseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory implements Factory<GetPlaceUpcomingCalendarEvents3UseCase> {
  /**
   * The type is the V2 data source; the field name does not say so.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetPlaceUpcomingCalendarEvents3UseCase get() {
    return provideGetPlaceUpcomingCalendarEvents3UseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static GetPlaceUpcomingCalendarEvents3UseCase provideGetPlaceUpcomingCalendarEvents3UseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPlaceUpcomingCalendarEvents3UseCase(calendarRemoteDataSource));
  }
}
