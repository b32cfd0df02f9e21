/*
 * Builds a GetFilterConfigUseCase from a ConfigRepository, the same repository type that also
 * feeds the discover-view factory. get() fetches the repository and forwards it to the static
 * provide method, which calls UseCaseModule.INSTANCE and refuses a null result.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.ConfigRepository;
import se.cyvotro.guide.domain.GetFilterConfigUseCase;

/**
 * Delegates to {@code UseCaseModule.provideGetFilterConfigUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideGetFilterConfigUseCaseFactory implements Factory<GetFilterConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public UseCaseModule_ProvideGetFilterConfigUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetFilterConfigUseCase get() {
    // With two calls to get(), the provider is asked twice and the module method runs twice.
    return provideGetFilterConfigUseCase(configRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetFilterConfigUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new UseCaseModule_ProvideGetFilterConfigUseCaseFactory(configRepositoryProvider);
  }

  public static GetFilterConfigUseCase provideGetFilterConfigUseCase(ConfigRepository configRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetFilterConfigUseCase(configRepository));
  }
}
