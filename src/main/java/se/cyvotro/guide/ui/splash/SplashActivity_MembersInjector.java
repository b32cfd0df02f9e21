/*
 * Sets the analytics field on a SplashActivity that has already been constructed. Each
 * injectMembers call asks the stored provider for an AppAnalytics, so instance sharing across
 * activities follows that provider.
 */
package se.cyvotro.guide.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public SplashActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppAnalytics> analyticsProvider) {
    return new SplashActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so an AppAnalytics already in hand can be assigned without a provider; the direct field
   * write requires the field to be visible to this package.
   */
  public static void injectAnalytics(SplashActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
