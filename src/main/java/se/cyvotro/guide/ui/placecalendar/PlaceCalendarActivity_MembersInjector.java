/*
 * Fills the analytics field of a PlaceCalendarActivity from a Provider. injectMembers resolves an
 * AppAnalytics and passes it to the static injectAnalytics, which writes the field directly.
 */
package se.cyvotro.guide.ui.placecalendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceCalendarActivity_MembersInjector implements MembersInjector<PlaceCalendarActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public PlaceCalendarActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaceCalendarActivity> create(Provider<AppAnalytics> analyticsProvider) {
    return new PlaceCalendarActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PlaceCalendarActivity instance) {
    // The provider is called on every injection, so the scope of the AppAnalytics binding decides
    // whether activities share one instance.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PlaceCalendarActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
