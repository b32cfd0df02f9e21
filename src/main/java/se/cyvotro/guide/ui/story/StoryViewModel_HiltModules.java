/*
 * Registers StoryViewModel with Hilt's view-model lookup. KeyModule adds its class name to a
 * string set, and BindsModule maps that same name to the instance in a ViewModel map, so both
 * strings must stay identical.
 */
package se.cyvotro.guide.ui.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.story.StoryViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.story.StoryViewModel")
    public abstract ViewModel binds(StoryViewModel vm);

    private BindsModule() {
    }
  }
}
