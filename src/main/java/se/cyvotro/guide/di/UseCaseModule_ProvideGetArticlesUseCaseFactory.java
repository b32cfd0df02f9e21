/*
 * Builds a GetArticlesUseCase from an ArticleRemoteDataSource. get() takes the data source from
 * the stored provider and passes it through the static provide method to UseCaseModule.INSTANCE.
 * The static method can also be called directly with a data source built elsewhere, such as by the
 * DataSourceModule factory.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetArticlesUseCase;
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetArticlesUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideGetArticlesUseCaseFactory implements Factory<GetArticlesUseCase> {
  /**
   * Data source provider, resolved only inside get().
   */
  private final Provider<ArticleRemoteDataSource> articleRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetArticlesUseCaseFactory(Provider<ArticleRemoteDataSource> articleRemoteDataSourceProvider) {
    this.articleRemoteDataSourceProvider = articleRemoteDataSourceProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    // Each call resolves the data source again and asks the module again; nothing is cached here.
    return provideGetArticlesUseCase(articleRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetArticlesUseCaseFactory create(Provider<ArticleRemoteDataSource> articleRemoteDataSourceProvider) {
    // Returns a new factory per call.
    return new UseCaseModule_ProvideGetArticlesUseCaseFactory(articleRemoteDataSourceProvider);
  }

  public static GetArticlesUseCase provideGetArticlesUseCase(ArticleRemoteDataSource articleRemoteDataSource) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetArticlesUseCase(articleRemoteDataSource));
  }
}
