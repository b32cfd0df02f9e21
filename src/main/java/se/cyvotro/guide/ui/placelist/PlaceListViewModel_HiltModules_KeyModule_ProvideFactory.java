/*
 * Exposes KeyModule's PlaceListViewModel key string as a Factory. Only one shared instance is
 * handed out, and the nested holder creates it on the first create call.
 */
package se.cyvotro.guide.ui.placelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null, instead of letting
    // null enter the string set.
    return Preconditions.checkNotNullFromProvides(PlaceListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
