/*
 * Builds a SearchTextCalendarEventsUseCase for the dependency graph. get() resolves the
 * CalendarRemoteDataSourceV2 from its provider and passes it to the static provide method, which
 * calls the shared module instance and null-checks the result. Callers that already hold a data
 * source can call the static method directly and skip the provider.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchTextCalendarEventsCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory implements Factory<SearchTextCalendarEventsUseCase> {
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchTextCalendarEventsUseCase get() {
    return provideSearchTextCalendarEventsCase(calendarRemoteDataSourceProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is kept unresolved until the first get().
   */
  public static UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchTextCalendarEventsUseCase provideSearchTextCalendarEventsCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null from the module method fails here with NullPointerException, so it never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchTextCalendarEventsCase(calendarRemoteDataSource));
  }
}
