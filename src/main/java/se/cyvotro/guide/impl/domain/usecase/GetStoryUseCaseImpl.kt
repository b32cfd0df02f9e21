/*
 * Fetches one story by id from the remote story source and converts it to the domain Story model;
 * Loading and Error results are returned as they are.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.GetStoryUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.Story
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.story.toDomainModel

internal class GetStoryUseCaseImpl
@Inject
constructor(private val dataSource: StoryRemoteDataSource) :
    GetStoryUseCase() {

    override suspend operator fun invoke(id: String): Result<Story> {
        // No hidden or date checks run here, so an unpublished story is still returned.
        return when (val dataSourceResult = dataSource.getStory(id)) {
            is Result.Loading -> dataSourceResult

            is Result.Success -> Result.Success(dataSourceResult.data.toDomainModel())

            is Result.Error -> dataSourceResult
        }
    }

}
