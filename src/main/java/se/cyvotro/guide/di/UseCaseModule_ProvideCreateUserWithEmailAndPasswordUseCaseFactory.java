/*
 * Builds a CreateUserWithEmailAndPasswordUseCase from a UserRepository. get() fetches the
 * repository from the stored provider and passes it through the static provide method to
 * UseCaseModule.INSTANCE. The static method also lets callers with a ready repository skip the
 * provider.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideCreateUserWithEmailAndPasswordUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory implements Factory<CreateUserWithEmailAndPasswordUseCase> {
  /**
   * Holds the repository source until get() is called; it is not checked for null when stored.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateUserWithEmailAndPasswordUseCase get() {
    // No use case is kept, so each call asks the module again with the repository the provider
    // yields.
    return provideCreateUserWithEmailAndPasswordUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    // Each call produces a new factory.
    return new UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory(userRepositoryProvider);
  }

  public static CreateUserWithEmailAndPasswordUseCase provideCreateUserWithEmailAndPasswordUseCase(UserRepository userRepository) {
    // A null use case from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateUserWithEmailAndPasswordUseCase(userRepository));
  }
}
