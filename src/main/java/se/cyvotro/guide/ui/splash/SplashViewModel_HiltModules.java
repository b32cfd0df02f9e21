/*
 * Registers SplashViewModel in the dependency graph in two ways. BindsModule adds it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule puts that name into a set
 * of strings.
 */
package se.cyvotro.guide.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string returned must equal the StringKey on BindsModule, otherwise the key set and the
     * map would disagree.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.splash.SplashViewModel";
    }
  }
}
