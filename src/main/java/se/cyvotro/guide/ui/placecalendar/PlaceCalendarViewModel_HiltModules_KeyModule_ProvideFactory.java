/*
 * Supplies the class-name string from KeyModule as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and uses checkNotNullFromProvides to reject a null
 * result. The factory holds no state, so create returns one shared instance, built lazily in
 * InstanceHolder.
 */
package se.cyvotro.guide.ui.placecalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
