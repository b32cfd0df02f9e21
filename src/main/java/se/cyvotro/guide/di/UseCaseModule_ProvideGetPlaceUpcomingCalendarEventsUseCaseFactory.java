/*
 * Builds a GetPlaceUpcomingCalendarEventsUseCase from a CalendarRemoteDataSourceV2. The stored
 * provider is resolved only inside get(), which forwards the result to the static provide method.
 * That method calls UseCaseModule.INSTANCE and turns a null result into a NullPointerException.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideGetPlaceUpcomingCalendarEventsUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory implements Factory<GetPlaceUpcomingCalendarEventsUseCase> {
  /**
   * Typed to CalendarRemoteDataSourceV2, not CalendarRemoteDataSource, despite the name.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetPlaceUpcomingCalendarEventsUseCase get() {
    return provideGetPlaceUpcomingCalendarEventsUseCase(calendarRemoteDataSourceProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  /**
   * Lets code that already holds a V2 data source build the use case without going through a
   * provider.
   */
  public static GetPlaceUpcomingCalendarEventsUseCase provideGetPlaceUpcomingCalendarEventsUseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPlaceUpcomingCalendarEventsUseCase(calendarRemoteDataSource));
  }
}
