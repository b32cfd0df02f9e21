/*
 * Builds a GetUserUseCase from a UserRepository, the same repository type that feeds the three
 * bookmark-removal factories in this package. get() resolves the repository and forwards it to the
 * static provide method, which delegates to UseCaseModule.INSTANCE and rejects null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideGetUserUseCase}; get() asks each provider anew on every
 * call.
 */
public final class UseCaseModule_ProvideGetUserUseCaseFactory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideGetUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    return provideGetUserUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideGetUserUseCaseFactory(userRepositoryProvider);
  }

  public static GetUserUseCase provideGetUserUseCase(UserRepository userRepository) {
    // Throws a NullPointerException if the module returns null, so no null use case is handed out.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetUserUseCase(userRepository));
  }
}
