/*
 * Supplies SharedMainViewModel's class-name key for the string set, through one shared factory
 * instance held lazily.
 */
package se.cyvotro.guide.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide in a null check, so a null result throws rather than entering the
    // set.
    return Preconditions.checkNotNullFromProvides(SharedMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
