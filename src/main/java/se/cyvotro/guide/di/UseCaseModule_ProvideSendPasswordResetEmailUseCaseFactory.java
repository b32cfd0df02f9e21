/*
 * Produces a SendPasswordResetEmailUseCase from a UserRepository. get() takes the repository from
 * its provider, and the static provide method hands it to the module's shared instance. The static
 * method then rejects a null result, so the same check applies whether the factory or a direct
 * caller builds the use case.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideSendPasswordResetEmailUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory implements Factory<SendPasswordResetEmailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendPasswordResetEmailUseCase get() {
    return provideSendPasswordResetEmailUseCase(userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory(userRepositoryProvider);
  }

  public static SendPasswordResetEmailUseCase provideSendPasswordResetEmailUseCase(UserRepository userRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSendPasswordResetEmailUseCase(userRepository));
  }
}
