/*
 * Builds a ConfigRepository from a PlaceDatabase. get() asks the stored provider for the database
 * and passes it through the static provide method to RepositoryModule.INSTANCE, which other code
 * can call directly with a database it already has.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.ConfigRepository;

/**
 * Delegates to {@code RepositoryModule.provideConfigRepository}; get() asks each provider anew on
 * every call.
 */
public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  /**
   * Provider for the PlaceDatabase, asked only when get() runs.
   */
  private final Provider<PlaceDatabase> dbProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(Provider<PlaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigRepository get() {
    // Each call fetches the database and asks the module again; this class keeps no result.
    return provideConfigRepository(dbProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(Provider<PlaceDatabase> dbProvider) {
    // Returns a new factory on every call.
    return new RepositoryModule_ProvideConfigRepositoryFactory(dbProvider);
  }

  public static ConfigRepository provideConfigRepository(PlaceDatabase db) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConfigRepository(db));
  }
}
