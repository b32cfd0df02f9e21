/*
 * Fills a GalleryActivity's analytics field from a provider. Each injectMembers call asks the
 * provider again, and the static injectAnalytics can also set a ready value directly.
 */
package se.cyvotro.guide.ui.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  public GalleryActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<AppAnalytics> analyticsProvider) {
    return new GalleryActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(GalleryActivity instance, AppAnalytics analytics) {
    // Writes the field directly, so GalleryActivity.analytics must stay non-private and visible to
    // this package.
    instance.analytics = analytics;
  }
}
