/*
 * Registers DiscoverViewModel with Hilt. BindsModule puts it in a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package se.cyvotro.guide.ui.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverViewModel_HiltModules {
  private DiscoverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.discover.DiscoverViewModel")
    public abstract ViewModel binds(DiscoverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the set entry and the map key fall out
      // of step.
      String key = "se.cyvotro.guide.ui.discover.DiscoverViewModel";

      return key;
    }
  }
}
