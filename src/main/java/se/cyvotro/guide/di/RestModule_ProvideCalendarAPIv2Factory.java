/*
 * Builds a CalendarAPIV2 from an OkHttpClient. get() takes the client from the provider and
 * forwards it through the static provideCalendarAPIv2 method to RestModule.INSTANCE.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.cyvotro.guide.impl.domain.repository.CalendarAPIV2;

/**
 * Delegates to {@code RestModule.provideCalendarAPIv2}; get() asks each provider anew on every
 * call.
 */
public final class RestModule_ProvideCalendarAPIv2Factory implements Factory<CalendarAPIV2> {
  /**
   * Supplies the client on each get(); this factory does not hold the client itself.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvideCalendarAPIv2Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarAPIV2 get() {
    // The module's result is returned as is, without caching, so reuse depends on RestModule.
    return provideCalendarAPIv2(clientProvider.get());
  }

  public static RestModule_ProvideCalendarAPIv2Factory create(Provider<OkHttpClient> clientProvider) {
    // Returns a new factory per call.
    return new RestModule_ProvideCalendarAPIv2Factory(clientProvider);
  }

  public static CalendarAPIV2 provideCalendarAPIv2(OkHttpClient client) {
    // checkNotNullFromProvides turns a null API into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideCalendarAPIv2(client));
  }
}
