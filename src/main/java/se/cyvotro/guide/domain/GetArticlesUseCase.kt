/*
 * Suspending contract that takes a UserLocation and yields a Result holding a list of Article.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.Article
import se.cyvotro.guide.domain.model.UserLocation

abstract class GetArticlesUseCase {
    abstract suspend operator fun invoke(userLocation: UserLocation): Result<List<Article>>
}
