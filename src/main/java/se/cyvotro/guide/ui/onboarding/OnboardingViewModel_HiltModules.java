/*
 * Registers OnboardingViewModel for lookup by name. BindsModule binds it into a String-keyed map
 * of ViewModel, and KeyModule adds the same qualified name to a set of strings.
 */
package se.cyvotro.guide.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("se.cyvotro.guide.ui.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this literal equal to the StringKey in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "se.cyvotro.guide.ui.onboarding.OnboardingViewModel";
    }
  }
}
