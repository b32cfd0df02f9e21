/*
 * Fills the analytics field of an AppInformationActivity after the activity exists: injectMembers
 * asks the provider for an AppAnalytics and hands it to the static injectAnalytics, which writes
 * the field directly.
 */
package se.cyvotro.guide.ui.appinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class AppInformationActivity_MembersInjector implements MembersInjector<AppInformationActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public AppInformationActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AppInformationActivity> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new AppInformationActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AppInformationActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AppInformationActivity instance, AppAnalytics analytics) {
    // The field is assigned from another class, so analytics must stay non-private and visible
    // within this package.
    instance.analytics = analytics;
  }
}
