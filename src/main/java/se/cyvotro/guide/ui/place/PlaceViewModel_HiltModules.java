/*
 * Registers PlaceViewModel with Hilt's ViewModel multibindings. BindsModule puts the instance into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Both literals must stay identical.
 */
package se.cyvotro.guide.ui.place;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceViewModel_HiltModules {
  private PlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.place.PlaceViewModel")
    public abstract ViewModel binds(PlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.place.PlaceViewModel";
    }
  }
}
