/*
 * Builds an ArticleRemoteDataSource for injection by taking an ArticleAPI from the stored provider
 * and handing it to DataSourceModule.INSTANCE. Control goes from get() to the static provide
 * method and then to the module, and other code can call the static method directly with an
 * ArticleAPI it already has.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.impl.domain.repository.article.ArticleAPI;
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource;

/**
 * Delegates to {@code DataSourceModule.provideArticleRemoteDataSource}; get() asks each provider
 * anew on every call.
 */
public final class DataSourceModule_ProvideArticleRemoteDataSourceFactory implements Factory<ArticleRemoteDataSource> {
  /**
   * Kept as a Provider, not a value, so the ArticleAPI is fetched only when get() runs; the
   * constructor stores it without a null check.
   */
  private final Provider<ArticleAPI> articleAPIProvider;

  public DataSourceModule_ProvideArticleRemoteDataSourceFactory(Provider<ArticleAPI> articleAPIProvider) {
    this.articleAPIProvider = articleAPIProvider;
  }

  @Override
  public ArticleRemoteDataSource get() {
    // Nothing is cached here, so the result of each call is whatever the module returns for that
    // call.
    return provideArticleRemoteDataSource(articleAPIProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static DataSourceModule_ProvideArticleRemoteDataSourceFactory create(Provider<ArticleAPI> articleAPIProvider) {
    return new DataSourceModule_ProvideArticleRemoteDataSourceFactory(articleAPIProvider);
  }

  public static ArticleRemoteDataSource provideArticleRemoteDataSource(ArticleAPI articleAPI) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers get a data source or an exception.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideArticleRemoteDataSource(articleAPI));
  }
}
