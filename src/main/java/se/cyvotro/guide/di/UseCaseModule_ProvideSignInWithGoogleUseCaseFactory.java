/*
 * Builds a SignInWithGoogleUseCase from a UserRepository for the dependency graph. get() resolves
 * the repository and hands it to the static provide method. That method calls the module's shared
 * instance and null-checks the result before returning it. The factory holds only the provider,
 * not the repository.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SignInWithGoogleUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideSignInWithGoogleUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideSignInWithGoogleUseCaseFactory implements Factory<SignInWithGoogleUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideSignInWithGoogleUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInWithGoogleUseCase get() {
    return provideSignInWithGoogleUseCase(userRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved at creation.
   */
  public static UseCaseModule_ProvideSignInWithGoogleUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideSignInWithGoogleUseCaseFactory(userRepositoryProvider);
  }

  public static SignInWithGoogleUseCase provideSignInWithGoogleUseCase(UserRepository userRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSignInWithGoogleUseCase(userRepository));
  }
}
