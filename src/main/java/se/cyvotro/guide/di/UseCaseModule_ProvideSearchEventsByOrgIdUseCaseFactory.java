/*
 * Builds a SearchEventsByOrgIdUseCase from a CalendarRemoteDataSource, not the V2 type that the
 * ehIds search factory takes. get() resolves the data source and hands it to the static provide
 * method, which calls UseCaseModule.INSTANCE and checks the result for null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideSearchEventsByOrgIdUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory implements Factory<SearchEventsByOrgIdUseCase> {
  private final Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  /**
   * Stores the provider without calling it; resolution waits for get().
   */
  public UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchEventsByOrgIdUseCase get() {
    return provideSearchEventsByOrgIdUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory create(Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchEventsByOrgIdUseCase provideSearchEventsByOrgIdUseCase(CalendarRemoteDataSource calendarRemoteDataSource) {
    // Usable directly by code holding a data source; a null module result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchEventsByOrgIdUseCase(calendarRemoteDataSource));
  }
}
