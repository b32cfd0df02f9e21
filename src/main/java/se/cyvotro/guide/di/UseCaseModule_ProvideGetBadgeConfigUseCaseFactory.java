/*
 * Builds a GetBadgeConfigUseCase from a ConfigRepository. get() takes the repository from the
 * stored provider and forwards it through the static provide method to UseCaseModule.INSTANCE,
 * which other code may call directly with a repository in hand.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.ConfigRepository;
import se.cyvotro.guide.domain.GetBadgeConfigUseCase;

/**
 * Delegates to {@code UseCaseModule.provideGetBadgeConfigUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideGetBadgeConfigUseCaseFactory implements Factory<GetBadgeConfigUseCase> {
  /**
   * Supplies the ConfigRepository when get() runs; a null provider fails there, not here.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public UseCaseModule_ProvideGetBadgeConfigUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetBadgeConfigUseCase get() {
    // Each call asks the module again, so one use case is shared only if the module or binding
    // does that.
    return provideGetBadgeConfigUseCase(configRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetBadgeConfigUseCaseFactory create(Provider<ConfigRepository> configRepositoryProvider) {
    // Creates a new factory for each call.
    return new UseCaseModule_ProvideGetBadgeConfigUseCaseFactory(configRepositoryProvider);
  }

  public static GetBadgeConfigUseCase provideGetBadgeConfigUseCase(ConfigRepository configRepository) {
    // A null use case becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetBadgeConfigUseCase(configRepository));
  }
}
