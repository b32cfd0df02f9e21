/*
 * Supplies the ChurchesViewModel key string through a stateless factory. create always returns the
 * single instance held in InstanceHolder. get delegates to provide, which calls KeyModule.provide
 * and rejects a null result.
 */
package se.cyvotro.guide.ui.churches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChurchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChurchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChurchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChurchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChurchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
