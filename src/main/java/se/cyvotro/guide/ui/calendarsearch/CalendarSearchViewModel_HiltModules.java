/*
 * Registers CalendarSearchViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package se.cyvotro.guide.ui.calendarsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarSearchViewModel_HiltModules {
  private CalendarSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel")
    public abstract ViewModel binds(CalendarSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above, because the map and the key set are joined by this string.
      return "se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel";
    }
  }
}
