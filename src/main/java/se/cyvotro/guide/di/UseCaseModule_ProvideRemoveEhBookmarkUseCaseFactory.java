/*
 * Builds a RemoveEhBookmarkUseCase from a UserRepository. get() fetches the repository from its
 * provider and passes it to the static provide method, which calls UseCaseModule.INSTANCE and
 * rejects a null result.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideRemoveEhBookmarkUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory implements Factory<RemoveEhBookmarkUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Nothing is resolved here; the repository is first requested when get() runs.
   */
  public UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveEhBookmarkUseCase get() {
    return provideRemoveEhBookmarkUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory(userRepositoryProvider);
  }

  public static RemoveEhBookmarkUseCase provideRemoveEhBookmarkUseCase(UserRepository userRepository) {
    // Callable directly with an existing repository; a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRemoveEhBookmarkUseCase(userRepository));
  }
}
