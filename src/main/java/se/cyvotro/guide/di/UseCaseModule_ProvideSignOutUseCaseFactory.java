/*
 * Supplies a SignOutUseCase by resolving a UserRepository and passing it through the static
 * provide method to the module's shared instance. The same static method null-checks the result,
 * whether it is reached from get() or called directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SignOutUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideSignOutUseCase}; get() asks each provider anew on every
 * call.
 */
public final class UseCaseModule_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideSignOutUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    return provideSignOutUseCase(userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider stays unresolved until get().
   */
  public static UseCaseModule_ProvideSignOutUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideSignOutUseCaseFactory(userRepositoryProvider);
  }

  public static SignOutUseCase provideSignOutUseCase(UserRepository userRepository) {
    // Throws NullPointerException if the module method returns null, so a returned use case is
    // never null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSignOutUseCase(userRepository));
  }
}
