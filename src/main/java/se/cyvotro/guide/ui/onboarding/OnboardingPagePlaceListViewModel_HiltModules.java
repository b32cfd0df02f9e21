/*
 * Registers OnboardingPagePlaceListViewModel in two multibindings. BindsModule maps its qualified
 * class name to the instance in a String-keyed ViewModel map, and KeyModule adds that same name to
 * a set of strings.
 */
package se.cyvotro.guide.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingPagePlaceListViewModel_HiltModules {
  private OnboardingPagePlaceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel")
    public abstract ViewModel binds(OnboardingPagePlaceListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return the exact text of the StringKey above, so that both entries name the same class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel";
    }
  }
}
