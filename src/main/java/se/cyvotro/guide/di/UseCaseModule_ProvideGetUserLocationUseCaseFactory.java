/*
 * Builds a GetUserLocationUseCase from a LocationRemoteDataSource. get() asks the stored provider
 * for the data source and hands it to the static provide method, which calls
 * UseCaseModule.INSTANCE and throws if the result is null. The factory holds only the provider, so
 * repeated get() calls share nothing beyond it.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetUserLocationUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideGetUserLocationUseCaseFactory implements Factory<GetUserLocationUseCase> {
  private final Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetUserLocationUseCaseFactory(Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider) {
    this.locationRemoteDataSourceProvider = locationRemoteDataSourceProvider;
  }

  @Override
  public GetUserLocationUseCase get() {
    // Each call runs the provider and the module method once more.
    return provideGetUserLocationUseCase(locationRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetUserLocationUseCaseFactory create(Provider<LocationRemoteDataSource> locationRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetUserLocationUseCaseFactory(locationRemoteDataSourceProvider);
  }

  public static GetUserLocationUseCase provideGetUserLocationUseCase(LocationRemoteDataSource locationRemoteDataSource) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetUserLocationUseCase(locationRemoteDataSource));
  }
}
