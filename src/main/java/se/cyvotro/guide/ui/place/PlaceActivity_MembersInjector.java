/*
 * Fills the analytics field of a PlaceActivity from a Provider. injectMembers asks the provider
 * for an AppAnalytics on each call and passes it to the static injectAnalytics, which assigns the
 * field.
 */
package se.cyvotro.guide.ui.place;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceActivity_MembersInjector implements MembersInjector<PlaceActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PlaceActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaceActivity> create(Provider<AppAnalytics> analyticsProvider) {
    return new PlaceActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PlaceActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PlaceActivity instance, AppAnalytics analytics) {
    // The field is written from another class, so analytics in PlaceActivity cannot be private.
    instance.analytics = analytics;
  }
}
