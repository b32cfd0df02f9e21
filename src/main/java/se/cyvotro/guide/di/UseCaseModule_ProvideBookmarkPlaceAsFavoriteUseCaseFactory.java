/*
 * Builds a BookmarkPlaceAsFavoriteUseCase from a UserRepository and an AppAnalytics. get()
 * resolves both providers, the repository first, and passes them through the static provide method
 * to UseCaseModule.INSTANCE. Other code can call that static method directly with its own
 * repository and analytics objects.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideBookmarkPlaceAsFavoriteUseCase}; get() asks each
 * provider anew on every call.
 */
public final class UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory implements Factory<BookmarkPlaceAsFavoriteUseCase> {
  /**
   * Supplies the repository; it is asked before the analytics provider in get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies analytics; it is reached only if the repository provider returns without throwing.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  public UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Providers are stored as given, with no null checks.
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookmarkPlaceAsFavoriteUseCase get() {
    // Both dependencies are resolved on every call and the module is asked again each time, so
    // this class keeps no use case between calls.
    return provideBookmarkPlaceAsFavoriteUseCase(userRepositoryProvider.get(),
        analyticsProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Each call builds a new factory from the two providers.
    return new UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory(userRepositoryProvider,
        analyticsProvider);
  }

  public static BookmarkPlaceAsFavoriteUseCase provideBookmarkPlaceAsFavoriteUseCase(UserRepository userRepository,
      AppAnalytics analytics) {
    // A null use case from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookmarkPlaceAsFavoriteUseCase(userRepository,
        analytics));
  }
}
