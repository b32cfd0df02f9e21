/*
 * Builds a BookmarkPlaceAsVisitedUseCase from a UserRepository alone, with no analytics input.
 * get() takes the repository from the stored provider and passes it through the static provide
 * method to UseCaseModule.INSTANCE, which callers can also use directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideBookmarkPlaceAsVisitedUseCase}; get() asks each provider
 * anew on every call.
 */
public final class UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory implements Factory<BookmarkPlaceAsVisitedUseCase> {
  /**
   * The repository is fetched only when get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BookmarkPlaceAsVisitedUseCase get() {
    // Each call reaches the module again with the repository the provider returns at that moment.
    return provideBookmarkPlaceAsVisitedUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    // Creates a new factory on every call.
    return new UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory(userRepositoryProvider);
  }

  public static BookmarkPlaceAsVisitedUseCase provideBookmarkPlaceAsVisitedUseCase(UserRepository userRepository) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookmarkPlaceAsVisitedUseCase(userRepository));
  }
}
