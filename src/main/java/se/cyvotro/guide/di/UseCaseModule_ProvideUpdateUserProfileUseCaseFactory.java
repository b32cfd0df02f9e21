/*
 * Builds an UpdateUserProfileUseCase from a UserRepository. get() resolves the repository from its
 * provider, and the static provide method passes it to the module's shared instance. The static
 * method then rejects a null result, so the factory path and direct calls are checked the same
 * way.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.UpdateUserProfileUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideUpdateUserProfileUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideUpdateUserProfileUseCaseFactory implements Factory<UpdateUserProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideUpdateUserProfileUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserProfileUseCase get() {
    return provideUpdateUserProfileUseCase(userRepositoryProvider.get());
  }

  /**
   * Static entry matching the constructor; the provider is not called here.
   */
  public static UseCaseModule_ProvideUpdateUserProfileUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideUpdateUserProfileUseCaseFactory(userRepositoryProvider);
  }

  public static UpdateUserProfileUseCase provideUpdateUserProfileUseCase(UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateUserProfileUseCase(userRepository));
  }
}
