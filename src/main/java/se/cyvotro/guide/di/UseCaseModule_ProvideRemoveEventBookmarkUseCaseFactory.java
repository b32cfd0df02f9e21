/*
 * Builds a RemoveEventBookmarkUseCase from a UserRepository through UseCaseModule.INSTANCE. The
 * path runs from get(), which resolves the repository, to the static provide method, which makes
 * the module call and checks the result for null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideRemoveEventBookmarkUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory implements Factory<RemoveEventBookmarkUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveEventBookmarkUseCase get() {
    // Two get() calls mean two provider calls and two module calls; nothing is cached here.
    return provideRemoveEventBookmarkUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory(userRepositoryProvider);
  }

  public static RemoveEventBookmarkUseCase provideRemoveEventBookmarkUseCase(UserRepository userRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRemoveEventBookmarkUseCase(userRepository));
  }
}
