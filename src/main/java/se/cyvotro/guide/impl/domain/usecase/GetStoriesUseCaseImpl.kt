/*
 * Loads all stories, keeps only those visible today, and splits them into a promoted list and an
 * ordinary list, each sorted by priority with the highest first. Loading and Error results pass
 * through unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import java.time.LocalDate
import java.time.format.DateTimeParseException

import javax.inject.Inject

import se.cyvotro.guide.domain.GetStoriesUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.Story
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.story.toDomainModel

internal class GetStoriesUseCaseImpl @Inject constructor(
    private val dataSource: StoryRemoteDataSource
) : GetStoriesUseCase() {

    override suspend operator fun invoke(): Result<Pair<List<Story>, List<Story>>> {
        return when (val dataSourceResult = dataSource.getStories()) {
            is Result.Loading -> dataSourceResult

            is Result.Success -> {
                val stories = dataSourceResult.data
                    .filter {
                        // Hidden must be explicitly false, so a null flag counts as hidden, and
                        // both dates must be present; empty date strings are dropped here before
                        // they reach parse.
                        it.hidden == false && !it.publishAt.isNullOrEmpty() && !it.unpublishAt.isNullOrEmpty()
                    }
                    .filter {
                        try {
                            // Today is read from the system clock and zone for each story, so the
                            // result can change at local midnight.
                            val today = LocalDate.now()
                            val publishAt = LocalDate.parse(it.publishAt)
                            val unpublishAt = LocalDate.parse(it.unpublishAt)
                            // A story is shown from its publish day up to, not including, its
                            // unpublish day.
                            !today.isBefore(publishAt) && today.isBefore(unpublishAt)
                        } catch (e: DateTimeParseException) {
                            // LocalDate.parse expects ISO yyyy-MM-dd, so a story with a malformed
                            // date is dropped instead of failing the whole list.
                            false
                        }
                    }

                val promotedStories = stories
                    .filter { it.promoted == true }
                    .sortedByDescending { it.priority }
                    .map { it.toDomainModel() }
                // A null promoted flag counts as ordinary, so every story that passed the date
                // check lands in exactly one of the two lists.
                val ordinaryStories = stories
                    .filter { it.promoted == null || it.promoted == false }
                    .sortedByDescending { it.priority }
                    .map { it.toDomainModel() }
                Result.Success(Pair(promotedStories, ordinaryStories))
            }

            is Result.Error -> dataSourceResult
        }
    }

}
