/*
 * Fills the analytics field of a CalendarDetailActivity from a provider. injectMembers calls the
 * provider once per injection and hands the value to the static injectAnalytics, which other code
 * can also call directly.
 */
package se.cyvotro.guide.ui.calendardetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class CalendarDetailActivity_MembersInjector implements MembersInjector<CalendarDetailActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public CalendarDetailActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CalendarDetailActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new CalendarDetailActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CalendarDetailActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CalendarDetailActivity instance, AppAnalytics analytics) {
    // Writes the field directly, so it cannot be private on the activity; a null argument is
    // stored as is.
    instance.analytics = analytics;
  }
}
