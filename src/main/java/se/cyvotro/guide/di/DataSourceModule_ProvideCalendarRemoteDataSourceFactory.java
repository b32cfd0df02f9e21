/*
 * Builds a CalendarRemoteDataSource for injection by passing a CalendarAPI from the stored
 * provider to DataSourceModule.INSTANCE. get() routes through the static provide method, which
 * callers can also use directly when they already hold a CalendarAPI.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.impl.domain.repository.CalendarAPI;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource;

/**
 * Delegates to {@code DataSourceModule.provideCalendarRemoteDataSource}; get() asks each provider
 * anew on every call.
 */
public final class DataSourceModule_ProvideCalendarRemoteDataSourceFactory implements Factory<CalendarRemoteDataSource> {
  /**
   * The CalendarAPI is looked up lazily through this provider when get() runs; a null provider
   * fails there with a NullPointerException, not at construction.
   */
  private final Provider<CalendarAPI> calendarAPIProvider;

  public DataSourceModule_ProvideCalendarRemoteDataSourceFactory(Provider<CalendarAPI> calendarAPIProvider) {
    this.calendarAPIProvider = calendarAPIProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // Each call hands a freshly fetched CalendarAPI to the module; whether the returned data
    // source is shared depends on the module.
    return provideCalendarRemoteDataSource(calendarAPIProvider.get());
  }

  public static DataSourceModule_ProvideCalendarRemoteDataSourceFactory create(Provider<CalendarAPI> calendarAPIProvider) {
    // Returns a new factory on every call.
    return new DataSourceModule_ProvideCalendarRemoteDataSourceFactory(calendarAPIProvider);
  }

  public static CalendarRemoteDataSource provideCalendarRemoteDataSource(CalendarAPI calendarAPI) {
    // A null from the module is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCalendarRemoteDataSource(calendarAPI));
  }
}
