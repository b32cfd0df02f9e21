/*
 * Declares the single hook that injects dependencies into an OnboardingActivity.
 */
package se.cyvotro.guide.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
