/*
 * Builds a GetDiscoverViewConfigUseCase from a ConfigRepository. Control runs from get(), which
 * fetches the repository from its provider, into the static provide method, which delegates to
 * UseCaseModule.INSTANCE and checks the result for null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.ConfigRepository;
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase;

/**
 * Delegates to {@code UseCaseModule.provideGetDiscoverViewConfigUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory implements Factory<GetDiscoverViewConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetDiscoverViewConfigUseCase get() {
    return provideGetDiscoverViewConfigUseCase(configRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is kept unresolved until the first get().
   */
  public static UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory(configRepositoryProvider);
  }

  /**
   * Code that already holds a ConfigRepository can call this directly; a null return from the
   * module ends in a NullPointerException here.
   */
  public static GetDiscoverViewConfigUseCase provideGetDiscoverViewConfigUseCase(ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetDiscoverViewConfigUseCase(configRepository));
  }
}
