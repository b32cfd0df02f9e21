/*
 * Registers SendPasswordResetEmailViewModel with Dagger multibindings. BindsModule binds it into a
 * map of ViewModel entries keyed by its fully qualified class name, and KeyModule adds that same
 * string to a set. Both literals must stay identical to the class name, so a rename or package
 * move has to update both.
 */
package se.cyvotro.guide.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendPasswordResetEmailViewModel_HiltModules {
  private SendPasswordResetEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel")
    public abstract ViewModel binds(SendPasswordResetEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel";
    }
  }
}
