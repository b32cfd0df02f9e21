/*
 * Registers ChurchesViewModel with Dagger multibindings. KeyModule adds its fully qualified class
 * name to a set of strings, and BindsModule maps that same name to the ViewModel.
 */
package se.cyvotro.guide.ui.churches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChurchesViewModel_HiltModules {
  private ChurchesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.churches.ChurchesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide, so that both bindings name the same
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.churches.ChurchesViewModel")
    public abstract ViewModel binds(ChurchesViewModel vm);
  }
}
