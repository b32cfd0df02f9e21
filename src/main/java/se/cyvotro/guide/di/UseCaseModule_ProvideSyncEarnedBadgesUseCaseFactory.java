/*
 * Supplies a SyncEarnedBadgesUseCase, which needs three dependencies: a PlaceDatabase, a
 * GetBadgeConfigUseCase and a UserRepository. get() resolves all three from their providers and
 * passes them to the static provide method. That method forwards them, in the same order, to the
 * module's shared instance and null-checks the result. Because the config dependency is itself a
 * use case, resolving it may in turn run another factory.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetBadgeConfigUseCase;
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase;
import se.cyvotro.guide.domain.UserRepository;

/**
 * Delegates to {@code UseCaseModule.provideSyncEarnedBadgesUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory implements Factory<SyncEarnedBadgesUseCase> {
  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetBadgeConfigUseCase> getBadgeConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory(Provider<PlaceDatabase> dbProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.getBadgeConfigProvider = getBadgeConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncEarnedBadgesUseCase get() {
    // Java evaluates arguments left to right, so the database is resolved first, then the badge
    // config, then the repository. If one provider throws, the providers after it are not called.
    return provideSyncEarnedBadgesUseCase(dbProvider.get(), getBadgeConfigProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps all three providers unresolved until get().
   */
  public static UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory create(Provider<PlaceDatabase> dbProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory(dbProvider,
        getBadgeConfigProvider, userRepositoryProvider);
  }

  public static SyncEarnedBadgesUseCase provideSyncEarnedBadgesUseCase(PlaceDatabase db,
      GetBadgeConfigUseCase getBadgeConfig, UserRepository userRepository) {
    // The argument order must match the module method's parameters, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSyncEarnedBadgesUseCase(db,
        getBadgeConfig, userRepository));
  }
}
