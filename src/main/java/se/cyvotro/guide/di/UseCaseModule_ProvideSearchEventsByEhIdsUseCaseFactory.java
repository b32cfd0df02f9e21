/*
 * Builds a SearchEventsByEhIdsUseCase from a CalendarRemoteDataSourceV2. get() fetches the data
 * source and forwards it to the static provide method, which delegates to UseCaseModule.INSTANCE
 * and refuses a null return. Only the provider is held, so each get() repeats both steps.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;

/**
 * Delegates to {@code UseCaseModule.provideSearchEventsByEhIdsUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory implements Factory<SearchEventsByEhIdsUseCase> {
  /**
   * The V2 data source type, even though the field name does not show it.
   */
  private final Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider;

  public UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    this.calendarRemoteDataSourceProvider = calendarRemoteDataSourceProvider;
  }

  @Override
  public SearchEventsByEhIdsUseCase get() {
    return provideSearchEventsByEhIdsUseCase(calendarRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory create(Provider<CalendarRemoteDataSourceV2> calendarRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory(calendarRemoteDataSourceProvider);
  }

  public static SearchEventsByEhIdsUseCase provideSearchEventsByEhIdsUseCase(CalendarRemoteDataSourceV2 calendarRemoteDataSource) {
    // A null from the module ends in a NullPointerException rather than a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchEventsByEhIdsUseCase(calendarRemoteDataSource));
  }
}
