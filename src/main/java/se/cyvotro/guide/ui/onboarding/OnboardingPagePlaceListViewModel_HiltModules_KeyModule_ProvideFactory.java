/*
 * Supplies the OnboardingPagePlaceListViewModel key string. Both get and provide read
 * KeyModule.provide, and a null from it raises an exception through checkNotNullFromProvides.
 */
package se.cyvotro.guide.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingPagePlaceListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first create call, and the JVM runs class
   * initialization only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
