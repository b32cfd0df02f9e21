/*
 * Builds a CalendarRemoteDataSourceV2 for injection from a CalendarAPIV2 taken from the stored
 * provider and passed to DataSourceModule.INSTANCE. get() goes through the static provide method,
 * which can also be called directly with a CalendarAPIV2.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.impl.domain.repository.CalendarAPIV2;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code DataSourceModule.provideCalendarRemoteDataSourceV2}; get() asks each provider
 * anew on every call.
 */
public final class DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory implements Factory<CalendarRemoteDataSourceV2> {
  /**
   * The field is named calendarAPIProvider but holds the V2 API type; it is read only inside
   * get().
   */
  private final Provider<CalendarAPIV2> calendarAPIProvider;

  public DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory(Provider<CalendarAPIV2> calendarAPIProvider) {
    this.calendarAPIProvider = calendarAPIProvider;
  }

  @Override
  public CalendarRemoteDataSourceV2 get() {
    // The provider is asked first and its result is passed on, so any failure in building the API
    // surfaces from this call.
    return provideCalendarRemoteDataSourceV2(calendarAPIProvider.get());
  }

  public static DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory create(Provider<CalendarAPIV2> calendarAPIProvider) {
    // Creates a separate factory each time it is called.
    return new DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory(calendarAPIProvider);
  }

  public static CalendarRemoteDataSourceV2 provideCalendarRemoteDataSourceV2(CalendarAPIV2 calendarAPI) {
    // checkNotNullFromProvides makes a null module result fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCalendarRemoteDataSourceV2(calendarAPI));
  }
}
