/*
 * Registers PlaceListViewModel with the dependency graph in two places. BindsModule puts it into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package se.cyvotro.guide.ui.placelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceListViewModel_HiltModules {
  private PlaceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.placelist.PlaceListViewModel")
    public abstract ViewModel binds(PlaceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the StringKey on BindsModule exactly, or the key set and the
     * view-model map would name different entries.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.placelist.PlaceListViewModel";
    }
  }
}
