/*
 * Registers SharedMainViewModel in two multibindings. BindsModule maps its class-name key to the
 * ViewModel, and KeyModule contributes the same name to a string set.
 */
package se.cyvotro.guide.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedMainViewModel_HiltModules {
  private SharedMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, or the two registrations diverge.
     */
    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.main.SharedMainViewModel")
    public abstract ViewModel binds(SharedMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.main.SharedMainViewModel";
    }
  }
}
