/*
 * Supplies the class-name string from KeyModule as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and uses checkNotNullFromProvides to reject a null
 * result. Because the factory holds no state, create returns a single shared instance.
 */
package se.cyvotro.guide.ui.place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
