/*
 * Builds a CalendarAPI from an OkHttpClient taken from the stored provider. get() goes through the
 * static provide method to RestModule.INSTANCE, which callers can also reach directly with a
 * client.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.cyvotro.guide.impl.domain.repository.CalendarAPI;

/**
 * Delegates to {@code RestModule.provideCalendarAPI}; get() asks each provider anew on every call.
 */
public final class RestModule_ProvideCalendarAPIFactory implements Factory<CalendarAPI> {
  /**
   * Looked up inside get() only; a null provider fails there.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvideCalendarAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarAPI get() {
    // Each call fetches a client and asks the module for another API object.
    return provideCalendarAPI(clientProvider.get());
  }

  public static RestModule_ProvideCalendarAPIFactory create(Provider<OkHttpClient> clientProvider) {
    // Creates a new factory each time.
    return new RestModule_ProvideCalendarAPIFactory(clientProvider);
  }

  public static CalendarAPI provideCalendarAPI(OkHttpClient client) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideCalendarAPI(client));
  }
}
