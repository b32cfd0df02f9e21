/*
 * Fills the analytics field of an OnboardingPagePlaceListFragment from an AppAnalytics provider
 * that is held since construction. On each call, injectMembers asks the provider for a value and
 * passes it to injectAnalytics. Any caller that already holds a value can also use injectAnalytics
 * directly.
 */
package se.cyvotro.guide.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class OnboardingPagePlaceListFragment_MembersInjector implements MembersInjector<OnboardingPagePlaceListFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public OnboardingPagePlaceListFragment_MembersInjector(
      Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingPagePlaceListFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new OnboardingPagePlaceListFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingPagePlaceListFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is a direct field write, so analytics must stay visible to this package.
   */
  public static void injectAnalytics(OnboardingPagePlaceListFragment instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
