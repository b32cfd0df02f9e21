/*
 * Sets the analytics field of a DiscoverFragment from a stored Provider<AppAnalytics>,
 * implementing Dagger's MembersInjector so injection happens per instance.
 */
package se.cyvotro.guide.ui.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public DiscoverFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<AppAnalytics> analyticsProvider) {
    return new DiscoverFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // The provider is asked on every call, so each fragment gets whatever AppAnalytics the
    // provider's scope yields.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(DiscoverFragment instance, AppAnalytics analytics) {
    // A direct field write, so the field must stay non-private and in this package to compile.
    instance.analytics = analytics;
  }
}
