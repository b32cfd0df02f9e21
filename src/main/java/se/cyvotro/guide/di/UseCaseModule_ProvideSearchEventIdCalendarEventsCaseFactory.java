/*
 * Builds a SearchEventIdCalendarEventsUseCase from a CalendarRemoteDataSourceV2. get() resolves
 * the data source and passes it to the static provide method, which calls UseCaseModule.INSTANCE
 * and rejects null. The module method and this static method share the name
 * provideSearchEventIdCalendarEventsCase, which a caller must use to reach either one directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchEventIdCalendarEventsCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory implements Factory<SearchEventIdCalendarEventsUseCase> {
  /**
   * Holds a V2 data source provider although the name omits the V2.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchEventIdCalendarEventsUseCase get() {
    return provideSearchEventIdCalendarEventsCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchEventIdCalendarEventsUseCase provideSearchEventIdCalendarEventsCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchEventIdCalendarEventsCase(calendarRemoteDataSource));
  }
}
