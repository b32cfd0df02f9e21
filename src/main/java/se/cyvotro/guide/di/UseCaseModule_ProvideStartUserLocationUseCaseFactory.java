/*
 * Builds a StartUserLocationUseCase from a LocationRemoteDataSource. get() resolves the data
 * source from its provider and passes it to the static provide method. That method calls the
 * module's shared instance and null-checks the result. Code that already holds a data source can
 * call the static method directly and use the same check without a provider.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.StartUserLocationUseCase;
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideStartUserLocationUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideStartUserLocationUseCaseFactory implements Factory<StartUserLocationUseCase> {
  private final Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider;

  public UseCaseModule_ProvideStartUserLocationUseCaseFactory(Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider) {
    this.locationRemoteDataSourceProvider = locationRemoteDataSourceProvider;
  }

  @Override
  public StartUserLocationUseCase get() {
    return provideStartUserLocationUseCase(locationRemoteDataSourceProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the provider.
   */
  public static UseCaseModule_ProvideStartUserLocationUseCaseFactory create(Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideStartUserLocationUseCaseFactory(locationRemoteDataSourceProvider);
  }

  public static StartUserLocationUseCase provideStartUserLocationUseCase(LocationRemoteDataSource locationRemoteDataSource) {
    // A null returned by the module method makes checkNotNullFromProvides throw
    // NullPointerException, so a returned use case is never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideStartUserLocationUseCase(locationRemoteDataSource));
  }
}
