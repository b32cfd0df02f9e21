/*
 * Registers MapViewModel in two ways. BindsModule puts it into a String-keyed map of ViewModel,
 * and KeyModule adds the same name to a set of strings.
 */
package se.cyvotro.guide.ui.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.map.MapViewModel")
    public abstract ViewModel binds(MapViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the StringKey above, and the two must match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.map.MapViewModel";
    }
  }
}
