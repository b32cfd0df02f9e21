/*
 * Registers HomeViewModel in two multibindings. BindsModule maps its class-name key to the
 * ViewModel, and KeyModule adds the same name to a string set.
 */
package se.cyvotro.guide.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule provides exactly, so the map and set entries
     * correspond.
     */
    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.home.HomeViewModel";
    }
  }
}
