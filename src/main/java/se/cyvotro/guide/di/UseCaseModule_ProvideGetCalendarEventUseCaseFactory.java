/*
 * Builds a GetCalendarEventUseCase from a CalendarRemoteDataSourceV2. get() fetches the V2 data
 * source from the stored provider and passes it through the static provide method to
 * UseCaseModule.INSTANCE. Callers that already hold a V2 data source can use the static method
 * directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetCalendarEventUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideGetCalendarEventUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideGetCalendarEventUseCaseFactory implements Factory<GetCalendarEventUseCase> {
  /**
   * The name has no V2 suffix, but the provider yields the V2 data source type.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetCalendarEventUseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetCalendarEventUseCase get() {
    // The data source is resolved on every call, and the module builds or returns the use case
    // each time.
    return provideGetCalendarEventUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetCalendarEventUseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    // Each call wraps the provider in a new factory.
    return new UseCaseModule_ProvideGetCalendarEventUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static GetCalendarEventUseCase provideGetCalendarEventUseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // checkNotNullFromProvides turns a null use case into a NullPointerException, so callers get a
    // value or an exception.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCalendarEventUseCase(calendarRemoteDataSource));
  }
}
