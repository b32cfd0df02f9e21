/*
 * Fetches articles for a user location from the remote data source, orders them by ranking and
 * converts each to the domain Article. Loading and Error results pass through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetArticlesUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.article.toDomainModel

internal class GetArticlesUseCaseImpl @Inject constructor(
    private val dataSource: ArticleRemoteDataSource
) : GetArticlesUseCase() {

    override suspend fun invoke(ul: UserLocation): Result<List<Article>> {
        val articles = dataSource.getArticles(ul)
        return when (articles) {
            is Result.Success ->
                Result.Success(articles.data
                    .sortedBy { it.ranking }
                    .map { article -> article.toDomainModel(ul) })
            is Result.Loading -> articles
            is Result.Error -> articles
        }
    }
}
