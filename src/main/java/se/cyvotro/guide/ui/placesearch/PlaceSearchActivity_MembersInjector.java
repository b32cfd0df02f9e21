/*
 * Fills the analytics field of a PlaceSearchActivity after it has been created. The stored
 * provider is queried once per injectMembers call, so whether activities receive the same
 * AppAnalytics depends on that provider's scope.
 */
package se.cyvotro.guide.ui.placesearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class PlaceSearchActivity_MembersInjector implements MembersInjector<PlaceSearchActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PlaceSearchActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaceSearchActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new PlaceSearchActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PlaceSearchActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so a caller holding an AppAnalytics can assign it without a provider; because it writes
   * the field directly, that field must stay accessible within this package.
   */
  public static void injectAnalytics(PlaceSearchActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
