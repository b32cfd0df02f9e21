/*
 * Sets the analytics field of an FpsActivity from a stored Provider<AppAnalytics>, implementing
 * Dagger's MembersInjector.
 */
package se.cyvotro.guide.ui.fps;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class FpsActivity_MembersInjector implements MembersInjector<FpsActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public FpsActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FpsActivity> create(Provider<AppAnalytics> analyticsProvider) {
    return new FpsActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FpsActivity instance) {
    // The provider is asked on each call, so every injected activity gets whatever instance its
    // scope yields.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(FpsActivity instance, AppAnalytics analytics) {
    // A direct field write, so the field must stay non-private and in this package for this to
    // compile.
    instance.analytics = analytics;
  }
}
