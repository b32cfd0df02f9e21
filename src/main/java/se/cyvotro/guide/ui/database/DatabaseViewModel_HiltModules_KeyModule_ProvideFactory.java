/*
 * Supplies the DatabaseViewModel key string. create returns one shared, stateless instance, and
 * get delegates to provide, which calls KeyModule.provide and throws on a null result.
 */
package se.cyvotro.guide.ui.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatabaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DatabaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises this holder class on first use, so INSTANCE is created only when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final DatabaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatabaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
