/*
 * Builds a PlaceAPI from an OkHttpClient. get() takes the client from the stored provider and
 * passes it through the static provide method to RestModule.INSTANCE.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.cyvotro.guide.impl.domain.repository.PlaceAPI;

/**
 * Delegates to {@code RestModule.providePlaceAPI}; get() asks each provider anew on every call.
 */
public final class RestModule_ProvidePlaceAPIFactory implements Factory<PlaceAPI> {
  /**
   * The client is fetched only when get() runs, not at construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvidePlaceAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PlaceAPI get() {
    // Nothing is cached, so each call asks the module again.
    return providePlaceAPI(clientProvider.get());
  }

  public static RestModule_ProvidePlaceAPIFactory create(Provider<OkHttpClient> clientProvider) {
    // Returns a new factory every time.
    return new RestModule_ProvidePlaceAPIFactory(clientProvider);
  }

  public static PlaceAPI providePlaceAPI(OkHttpClient client) {
    // A null API from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.providePlaceAPI(client));
  }
}
