/*
 * Serves KeyModule's PlaceSearchViewModel key string as a Factory. A single instance is shared,
 * created by the nested holder when create is first called.
 */
package se.cyvotro.guide.ui.placesearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is rejected here with a NullPointerException rather than being
    // added to the string set.
    return Preconditions.checkNotNullFromProvides(PlaceSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
