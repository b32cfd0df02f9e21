/*
 * Builds a BookmarkEhUseCase from a UserRepository and an AppAnalytics. get() resolves both
 * providers and passes the repository first and the analytics second through the static provide
 * method to UseCaseModule.INSTANCE, which other code can also call directly with ready objects.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;
import se.cyvotro.guide.domain.BookmarkEhUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideBookmarkEhUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideBookmarkEhUseCaseFactory implements Factory<BookmarkEhUseCase> {
  /**
   * Resolved in get() before the analytics provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved second in get(); it is not called if the repository provider throws.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  public UseCaseModule_ProvideBookmarkEhUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Stored without null checks; a null provider only fails when get() runs.
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookmarkEhUseCase get() {
    // The argument order is fixed by Java's left-to-right evaluation, so repository creation
    // happens before analytics creation.
    return provideBookmarkEhUseCase(userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkEhUseCaseFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // New factory per call, with arguments in constructor order.
    return new UseCaseModule_ProvideBookmarkEhUseCaseFactory(userRepositoryProvider,
        analyticsProvider);
  }

  public static BookmarkEhUseCase provideBookmarkEhUseCase(UserRepository userRepository,
      AppAnalytics analytics) {
    // A null use case from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookmarkEhUseCase(userRepository,
        analytics));
  }
}
