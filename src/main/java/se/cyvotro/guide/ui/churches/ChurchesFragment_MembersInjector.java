/*
 * Fills the analytics field of a ChurchesFragment. injectMembers takes one AppAnalytics from the
 * stored provider and passes it to the static injectAnalytics, which assigns the field.
 */
package se.cyvotro.guide.ui.churches;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class ChurchesFragment_MembersInjector implements MembersInjector<ChurchesFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public ChurchesFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChurchesFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new ChurchesFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ChurchesFragment instance) {
    // get is called on every injection, so whether fragments share one AppAnalytics depends on how
    // the provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ChurchesFragment instance, AppAnalytics analytics) {
    // Assigns the field from outside the fragment, so the analytics field must not be private.
    instance.analytics = analytics;
  }
}
