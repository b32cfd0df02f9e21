/*
 * Supplies a SearchPlaceCalendarEventsUseCase by resolving a CalendarRemoteDataSourceV2 from its
 * provider and passing it to the module's provide method. The static provide method wraps the
 * module call in a null check, so get() and direct callers share that check. Nothing is cached
 * here, so any reuse of the use case is up to the module or the component.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchPlaceCalendarEventsCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory implements Factory<SearchPlaceCalendarEventsUseCase> {
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchPlaceCalendarEventsUseCase get() {
    return provideSearchPlaceCalendarEventsCase(calendarRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; it only stores the provider and
   * resolves nothing until get() runs.
   */
  public static UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchPlaceCalendarEventsUseCase provideSearchPlaceCalendarEventsCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a returned use case is never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchPlaceCalendarEventsCase(calendarRemoteDataSource));
  }
}
