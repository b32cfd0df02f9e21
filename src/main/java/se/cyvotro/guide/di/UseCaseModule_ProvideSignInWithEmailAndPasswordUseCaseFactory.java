/*
 * Supplies a SignInWithEmailAndPasswordUseCase built from a UserRepository. get() resolves the
 * repository on each call and forwards it to the static provide method. That method runs the
 * module's builder on the shared INSTANCE and checks that the result is not null. The factory
 * itself keeps only the provider, so it holds no repository between calls.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideSignInWithEmailAndPasswordUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory implements Factory<SignInWithEmailAndPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInWithEmailAndPasswordUseCase get() {
    return provideSignInWithEmailAndPasswordUseCase(userRepositoryProvider.get());
  }

  /**
   * Static entry that matches the constructor and leaves the provider unresolved until get() runs.
   */
  public static UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory(userRepositoryProvider);
  }

  public static SignInWithEmailAndPasswordUseCase provideSignInWithEmailAndPasswordUseCase(UserRepository userRepository) {
    // A null from the module method throws NullPointerException here, so callers can rely on a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSignInWithEmailAndPasswordUseCase(userRepository));
  }
}
