/*
 * Supplies AppAnalytics by fetching a Context from the held provider and passing it to
 * CommonModule.INSTANCE.provideAnalytics. The static provideAnalytics can also be called directly
 * with a Context, skipping the provider.
 */
package se.cyvotro.guide.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;

/**
 * Delegates to {@code CommonModule.provideAnalytics}; get() asks each provider anew on every call.
 */
public final class CommonModule_ProvideAnalyticsFactory implements Factory<AppAnalytics> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  /**
   * Builds a new factory on each call around the given provider. Nothing is cached here.
   */
  public static CommonModule_ProvideAnalyticsFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideAnalyticsFactory(contextProvider);
  }

  public static AppAnalytics provideAnalytics(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null AppAnalytics.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAnalytics(context));
  }
}
