/*
 * Fills the analytics field of a CalendarFragment after the fragment exists: injectMembers asks
 * the provider for an AppAnalytics and passes it to the static injectAnalytics, which assigns the
 * field.
 */
package se.cyvotro.guide.ui.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public CalendarFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new CalendarFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(CalendarFragment instance, AppAnalytics analytics) {
    // The field is assigned from another class, so analytics must stay non-private and visible
    // within this package.
    instance.analytics = analytics;
  }
}
