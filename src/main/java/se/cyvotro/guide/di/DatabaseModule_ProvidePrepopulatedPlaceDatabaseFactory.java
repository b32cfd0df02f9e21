/*
 * Builds a PlaceDatabase by calling providePrepopulatedPlaceDatabase on a DatabaseModule instance
 * supplied at construction. get() draws a Context from the provider and passes it with the stored
 * module to the static provide method, which other callers can use directly with their own module
 * and Context.
 */
package se.cyvotro.guide.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;

/**
 * Delegates to {@code DatabaseModule.providePrepopulatedPlaceDatabase} on the module instance it is
 * given.
 */
public final class DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory implements Factory<PlaceDatabase> {
  /**
   * Module object used for every get(); it is not checked for null when stored.
   */
  private final DatabaseModule module;

  /**
   * Resolved to a Context only inside get().
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaceDatabase get() {
    // The module is called again on each call, so reuse of one PlaceDatabase depends on
    // DatabaseModule, not on this factory.
    return providePrepopulatedPlaceDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    // Each call creates a new factory for the given module and provider.
    return new DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory(module, contextProvider);
  }

  public static PlaceDatabase providePrepopulatedPlaceDatabase(DatabaseModule instance,
      Context context) {
    // A null database from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrepopulatedPlaceDatabase(context));
  }
}
