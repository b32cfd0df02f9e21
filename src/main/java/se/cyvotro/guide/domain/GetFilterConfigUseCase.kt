/*
 * Suspending contract yielding the list of FilterGroup directly, with no Result wrapper.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.FilterGroup

abstract class GetFilterConfigUseCase {
    abstract suspend operator fun invoke(): List<FilterGroup>
}
