/*
 * Builds the OkHttpClient that the API factories receive through their providers. It takes no
 * inputs, so one stateless factory is shared by every create().
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Delegates to {@code RestModule.provideOkHttpClient}, which takes no arguments, so one instance
 * serves every create().
 */
public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // The module is called on each get(), so one shared client needs scoping outside this class or
    // in RestModule.
    return provideOkHttpClient();
  }

  public static RestModule_ProvideOkHttpClientFactory create() {
    // Hands out the single holder instance, not a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Holder class that builds the shared factory on first access.
   */
  private static final class InstanceHolder {
    private static final RestModule_ProvideOkHttpClientFactory INSTANCE = new RestModule_ProvideOkHttpClientFactory();
  }
}
