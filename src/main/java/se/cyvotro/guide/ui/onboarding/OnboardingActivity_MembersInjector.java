/*
 * Fills the analytics field of an OnboardingActivity from a stored AppAnalytics provider.
 * injectMembers fetches the value and hands it to injectAnalytics.
 */
package se.cyvotro.guide.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public OnboardingActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so analytics must stay non-private. A later call replaces the
   * earlier value.
   */
  public static void injectAnalytics(OnboardingActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
