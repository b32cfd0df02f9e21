/*
 * Registers AccountViewModel with Dagger multibindings. BindsModule adds it to a map of ViewModel
 * bindings, and KeyModule adds a key to a set of strings. Both use the same fully qualified class
 * name, so renaming the class means updating both literals.
 */
package se.cyvotro.guide.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.account.AccountViewModel";
    }
  }
}
