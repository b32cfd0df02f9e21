/*
 * Registers FpsViewModel with Hilt. BindsModule puts it in a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package se.cyvotro.guide.ui.fps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FpsViewModel_HiltModules {
  private FpsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.fps.FpsViewModel")
    public abstract ViewModel binds(FpsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the set and the
      // map disagree.
      String key = "se.cyvotro.guide.ui.fps.FpsViewModel";

      return key;
    }
  }
}
