/*
 * Registers GalleryViewModel in two multibindings. BindsModule maps its class-name key to the
 * ViewModel, and KeyModule adds the same name to a string set.
 */
package se.cyvotro.guide.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule provides, or the map entry and the set entry
     * will not match.
     */
    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.gallery.GalleryViewModel")
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.gallery.GalleryViewModel";
    }
  }
}
