/*
 * Fills a HomeFragment's analytics field, resolving the provider once per injectMembers call. The
 * static injectAnalytics can also be called on its own with a ready value.
 */
package se.cyvotro.guide.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public HomeFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AppAnalytics> analyticsProvider) {
    return new HomeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(HomeFragment instance, AppAnalytics analytics) {
    // A direct field write, so HomeFragment.analytics cannot be private.
    instance.analytics = analytics;
  }
}
