/*
 * Registers PlaceSearchViewModel in the dependency graph twice. BindsModule places it in a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a set
 * of strings.
 */
package se.cyvotro.guide.ui.placesearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceSearchViewModel_HiltModules {
  private PlaceSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel")
    public abstract ViewModel binds(PlaceSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule; if the two differ, the key set and
     * the view-model map no longer refer to the same entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel";
    }
  }
}
