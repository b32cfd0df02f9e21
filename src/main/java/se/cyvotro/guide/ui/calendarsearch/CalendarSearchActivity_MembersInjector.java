/*
 * Fills the analytics field of a CalendarSearchActivity from a provider. injectMembers calls the
 * provider once per injection and hands the value to the static injectAnalytics, which other code
 * can also call directly.
 */
package se.cyvotro.guide.ui.calendarsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class CalendarSearchActivity_MembersInjector implements MembersInjector<CalendarSearchActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public CalendarSearchActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CalendarSearchActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new CalendarSearchActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CalendarSearchActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CalendarSearchActivity instance, AppAnalytics analytics) {
    // Writes the field directly, so it cannot be private on the activity; a null argument is
    // stored as is.
    instance.analytics = analytics;
  }
}
