/*
 * Registers PlaceCalendarViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. Both literals must stay identical to each other.
 */
package se.cyvotro.guide.ui.placecalendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceCalendarViewModel_HiltModules {
  private PlaceCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel")
    public abstract ViewModel binds(PlaceCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel";
    }
  }
}
