/*
 * Builds a LocalUserDatabase by calling provideLocalUserDatabase on a DatabaseModule object given
 * at construction, not on a shared module singleton. get() takes a Context from the provider and
 * passes the stored module and that Context to the static provide method.
 */
package se.cyvotro.guide.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.LocalUserDatabase;

/**
 * Delegates to {@code DatabaseModule.provideLocalUserDatabase} on the module instance it is given.
 */
public final class DatabaseModule_ProvideLocalUserDatabaseFactory implements Factory<LocalUserDatabase> {
  /**
   * Kept from construction and used on every get(); a null module only fails later, when get()
   * calls through it.
   */
  private final DatabaseModule module;

  /**
   * Asked for a Context once per get().
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideLocalUserDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalUserDatabase get() {
    // Nothing is cached here, so each call asks the module again; whether it opens a new database
    // is up to DatabaseModule.
    return provideLocalUserDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideLocalUserDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    // Returns a new factory bound to this module and provider.
    return new DatabaseModule_ProvideLocalUserDatabaseFactory(module, contextProvider);
  }

  public static LocalUserDatabase provideLocalUserDatabase(DatabaseModule instance,
      Context context) {
    // The module is passed as an argument so callers can pick the instance; a null result becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalUserDatabase(context));
  }
}
