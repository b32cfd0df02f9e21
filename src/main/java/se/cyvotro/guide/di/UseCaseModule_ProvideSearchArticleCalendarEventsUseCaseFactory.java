/*
 * Builds a SearchArticleCalendarEventsUseCase from a CalendarRemoteDataSource, the non-V2 source
 * type also used by the get-calendar-events and org-id search factories here. get() resolves the
 * source and forwards it to the static provide method, which calls UseCaseModule.INSTANCE and
 * rejects null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideSearchArticleCalendarEventsUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory implements Factory<SearchArticleCalendarEventsUseCase> {
  /**
   * Typed to CalendarRemoteDataSource, not the V2 type used by several sibling factories.
   */
  private final Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchArticleCalendarEventsUseCase get() {
    // Each call asks the provider again and runs the module method again.
    return provideSearchArticleCalendarEventsUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory create(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchArticleCalendarEventsUseCase provideSearchArticleCalendarEventsUseCase(CalendarRemoteDataSource calendarRemoteDataSource) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchArticleCalendarEventsUseCase(calendarRemoteDataSource));
  }
}
