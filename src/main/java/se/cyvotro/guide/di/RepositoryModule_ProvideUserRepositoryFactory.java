/*
 * Builds a UserRepository from two data sources, one local and one remote. get() fetches both from
 * their providers and passes them in that order through the static provide method to
 * RepositoryModule.INSTANCE. The static method can also be called directly with ready data
 * sources, and both providers must be non-null before get() runs.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.UserRepository;
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource;
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource;

/**
 * Delegates to {@code RepositoryModule.provideUserRepository}; get() asks each provider anew on
 * every call.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Source of the UserLocalDataSource; used only in get().
   */
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  /**
   * Source of the UserRemoteDataSource; used only in get().
   */
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    // Both providers are stored as given, with no null check.
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates arguments left to right, so the local provider is asked before the remote
    // one; if the local one throws, the remote provider is not called.
    return provideUserRepository(userLocalDataSourceProvider.get(),
        userRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    // Builds a new factory; the argument order matches the constructor, local then remote.
    return new RepositoryModule_ProvideUserRepositoryFactory(userLocalDataSourceProvider,
        userRemoteDataSourceProvider);
  }

  public static UserRepository provideUserRepository(UserLocalDataSource userLocalDataSource,
      UserRemoteDataSource userRemoteDataSource) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(userLocalDataSource,
        userRemoteDataSource));
  }
}
