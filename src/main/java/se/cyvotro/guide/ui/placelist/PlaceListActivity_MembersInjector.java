/*
 * Fills the analytics field of a PlaceListActivity that already exists, rather than constructing
 * one. The held provider is asked for an AppAnalytics on each injectMembers call, so whether
 * activities share one instance depends on that provider.
 */
package se.cyvotro.guide.ui.placelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class PlaceListActivity_MembersInjector implements MembersInjector<PlaceListActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PlaceListActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaceListActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new PlaceListActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PlaceListActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so a caller that already holds an AppAnalytics can set the field without a provider; it
   * writes the field directly, so the field must stay visible to this package.
   */
  public static void injectAnalytics(PlaceListActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
