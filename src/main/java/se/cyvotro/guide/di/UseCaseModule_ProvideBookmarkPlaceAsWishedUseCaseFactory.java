/*
 * Builds a BookmarkPlaceAsWishedUseCase from a UserRepository, with no analytics input. get()
 * resolves the repository provider and forwards the result through the static provide method to
 * UseCaseModule.INSTANCE, which other code can call with a repository it already holds.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideBookmarkPlaceAsWishedUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory implements Factory<BookmarkPlaceAsWishedUseCase> {
  /**
   * Repository provider, asked once per get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookmarkPlaceAsWishedUseCase get() {
    // Any result reuse depends on the module, not on this factory.
    return provideBookmarkPlaceAsWishedUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    // Returns a separate factory for each call.
    return new UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory(userRepositoryProvider);
  }

  public static BookmarkPlaceAsWishedUseCase provideBookmarkPlaceAsWishedUseCase(UserRepository userRepository) {
    // checkNotNullFromProvides makes a null module result fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookmarkPlaceAsWishedUseCase(userRepository));
  }
}
