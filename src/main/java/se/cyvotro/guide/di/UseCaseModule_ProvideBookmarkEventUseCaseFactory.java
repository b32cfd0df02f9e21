/*
 * Builds a BookmarkEventUseCase from a UserRepository and an AppAnalytics. get() takes one of each
 * from the stored providers and sends them through the static provide method to
 * UseCaseModule.INSTANCE, repository first. The static method also serves callers that already
 * hold both objects.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;
import se.cyvotro.guide.domain.BookmarkEventUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideBookmarkEventUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideBookmarkEventUseCaseFactory implements Factory<BookmarkEventUseCase> {
  /**
   * Repository source, asked first inside get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Analytics source, asked after the repository.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  public UseCaseModule_ProvideBookmarkEventUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Neither provider is checked here; a null one fails at get().
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookmarkEventUseCase get() {
    // Left-to-right evaluation means a failure in the repository provider stops the analytics
    // provider from being called.
    return provideBookmarkEventUseCase(userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static UseCaseModule_ProvideBookmarkEventUseCaseFactory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Returns a new factory each call, keeping the repository-then-analytics order.
    return new UseCaseModule_ProvideBookmarkEventUseCaseFactory(userRepositoryProvider,
        analyticsProvider);
  }

  public static BookmarkEventUseCase provideBookmarkEventUseCase(UserRepository userRepository,
      AppAnalytics analytics) {
    // checkNotNullFromProvides rejects a null use case with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBookmarkEventUseCase(userRepository,
        analytics));
  }
}
