/*
 * Builds a GetCalendarEventsUseCase for the injection graph from a single
 * CalendarRemoteDataSource. get() resolves that dependency from the stored provider and passes it
 * to the static provide method. That method calls the shared UseCaseModule.INSTANCE and rejects a
 * null result. The factory keeps no result of its own, so whether two get() calls yield the same
 * use case depends only on the provider and the module method.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetCalendarEventsUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideGetCalendarEventsUseCaseFactory implements Factory<GetCalendarEventsUseCase> {
  private final Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetCalendarEventsUseCaseFactory(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetCalendarEventsUseCase get() {
    return provideGetCalendarEventsUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetCalendarEventsUseCaseFactory create(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetCalendarEventsUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static GetCalendarEventsUseCase provideGetCalendarEventsUseCase(CalendarRemoteDataSource calendarRemoteDataSource) {
    // Throws a NullPointerException when the module returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCalendarEventsUseCase(calendarRemoteDataSource));
  }
}
