/*
 * Builds a GetEnhetsInfoUseCase from an EnhetsInfoRemoteDataSource by way of
 * UseCaseModule.INSTANCE. get() is the injection entry point: it resolves the data source and
 * forwards it to the static provide method, the only place in this class that calls the module.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetEnhetsInfoUseCase;
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetEnhetsInfoUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory implements Factory<GetEnhetsInfoUseCase> {
  private final Provider<EnhetsInfoRemoteDataSource> enhetsInfoRemoteDataSourceProvider;

  /**
   * Stores the provider without calling it, so building this factory does not build the data
   * source.
   */
  public UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory(Provider<EnhetsInfoRemoteDataSource> enhetsInfoRemoteDataSourceProvider) {
    this.enhetsInfoRemoteDataSourceProvider = enhetsInfoRemoteDataSourceProvider;
  }

  @Override
  public GetEnhetsInfoUseCase get() {
    return provideGetEnhetsInfoUseCase(enhetsInfoRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory create(Provider<EnhetsInfoRemoteDataSource> enhetsInfoRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory(enhetsInfoRemoteDataSourceProvider);
  }

  public static GetEnhetsInfoUseCase provideGetEnhetsInfoUseCase(EnhetsInfoRemoteDataSource enhetsInfoRemoteDataSource) {
    // A null from the module method becomes a NullPointerException rather than a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetEnhetsInfoUseCase(enhetsInfoRemoteDataSource));
  }
}
