/*
 * Builds an ArticleAPI from an OkHttpClient. get() takes the client from the stored provider and
 * passes it through the static provide method to RestModule.INSTANCE.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import se.cyvotro.guide.impl.domain.repository.article.ArticleAPI;

/**
 * Delegates to {@code RestModule.provideArticleAPI}; get() asks each provider anew on every call.
 */
public final class RestModule_ProvideArticleAPIFactory implements Factory<ArticleAPI> {
  /**
   * The client is fetched only when get() runs; whether it is shared depends on how this provider
   * is bound.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvideArticleAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ArticleAPI get() {
    // No API object is kept, so each call asks the module again.
    return provideArticleAPI(clientProvider.get());
  }

  public static RestModule_ProvideArticleAPIFactory create(Provider<OkHttpClient> clientProvider) {
    // Each call returns a new factory.
    return new RestModule_ProvideArticleAPIFactory(clientProvider);
  }

  public static ArticleAPI provideArticleAPI(OkHttpClient client) {
    // A null API from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideArticleAPI(client));
  }
}
