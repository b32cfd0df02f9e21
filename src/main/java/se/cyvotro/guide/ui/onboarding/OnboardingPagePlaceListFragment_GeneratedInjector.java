/*
 * Declares the single hook that injects dependencies into an OnboardingPagePlaceListFragment.
 */
package se.cyvotro.guide.ui.onboarding;

public interface OnboardingPagePlaceListFragment_GeneratedInjector {
  void injectOnboardingPagePlaceListFragment(OnboardingPagePlaceListFragment onboardingPagePlaceListFragment);
}
