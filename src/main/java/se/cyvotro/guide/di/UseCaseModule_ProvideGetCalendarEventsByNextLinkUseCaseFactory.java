/*
 * Builds a GetCalendarEventsByNextLinkUseCase from the same CalendarRemoteDataSourceV2 type that
 * the single-event use case factory takes. get() resolves the data source from the stored provider
 * and passes it through the static provide method to UseCaseModule.INSTANCE, and other code can
 * call that method directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideGetCalendarEventsByNextLinkUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory implements Factory<GetCalendarEventsByNextLinkUseCase> {
  /**
   * Provider of the V2 calendar data source, despite the name without V2; it is read only in
   * get().
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public GetCalendarEventsByNextLinkUseCase get() {
    // Nothing is cached, so repeated calls resolve the data source again and reach the module
    // again.
    return provideGetCalendarEventsByNextLinkUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    // Returns a new factory each time it is called.
    return new UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static GetCalendarEventsByNextLinkUseCase provideGetCalendarEventsByNextLinkUseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCalendarEventsByNextLinkUseCase(calendarRemoteDataSource));
  }
}
