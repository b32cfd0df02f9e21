/*
 * Builds an EnhetsInfoAPI from an OkHttpClient. get() fetches the client from the stored provider
 * and passes it through the static provide method to RestModule.INSTANCE, which other code can
 * call directly.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.cyvotro.guide.impl.domain.repository.EnhetsInfoAPI;

/**
 * Delegates to {@code RestModule.provideEnhetsInfoAPI}; get() asks each provider anew on every
 * call.
 */
public final class RestModule_ProvideEnhetsInfoAPIFactory implements Factory<EnhetsInfoAPI> {
  /**
   * Provider of the client, resolved only inside get().
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvideEnhetsInfoAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EnhetsInfoAPI get() {
    // Each call reaches the module again with whatever client the provider returns.
    return provideEnhetsInfoAPI(clientProvider.get());
  }

  public static RestModule_ProvideEnhetsInfoAPIFactory create(Provider<OkHttpClient> clientProvider) {
    // Creates a fresh factory around the given provider.
    return new RestModule_ProvideEnhetsInfoAPIFactory(clientProvider);
  }

  public static EnhetsInfoAPI provideEnhetsInfoAPI(OkHttpClient client) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideEnhetsInfoAPI(client));
  }
}
