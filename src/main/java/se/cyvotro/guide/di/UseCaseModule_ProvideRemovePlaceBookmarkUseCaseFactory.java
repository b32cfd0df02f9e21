/*
 * Builds a RemovePlaceBookmarkUseCase from a UserRepository. get() asks the provider for the
 * repository and hands it to the static provide method, which calls UseCaseModule.INSTANCE and
 * turns a null result into a NullPointerException.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideRemovePlaceBookmarkUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory implements Factory<RemovePlaceBookmarkUseCase> {
  /**
   * The only input; kept for the factory's lifetime and called only from get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemovePlaceBookmarkUseCase get() {
    return provideRemovePlaceBookmarkUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    // Same effect as the constructor, with no provider resolved.
    return new UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory(userRepositoryProvider);
  }

  public static RemovePlaceBookmarkUseCase provideRemovePlaceBookmarkUseCase(UserRepository userRepository) {
    // Skips the provider when the caller already holds a repository.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRemovePlaceBookmarkUseCase(userRepository));
  }
}
