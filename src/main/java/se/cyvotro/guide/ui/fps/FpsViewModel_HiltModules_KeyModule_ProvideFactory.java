/*
 * Supplies the string key from FpsViewModel_HiltModules.KeyModule as a Dagger Factory, using one
 * shared factory instance.
 */
package se.cyvotro.guide.ui.fps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FpsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FpsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder once, on first access, so every caller receives the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(FpsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FpsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FpsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
