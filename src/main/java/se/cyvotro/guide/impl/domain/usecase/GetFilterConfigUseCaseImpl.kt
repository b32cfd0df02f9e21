/*
 * Returns the filter groups by delegating straight to the config repository; the list comes back
 * exactly as the repository produces it.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.GetFilterConfigUseCase
import se.cyvotro.guide.domain.model.FilterGroup

internal class GetFilterConfigUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository,
) : GetFilterConfigUseCase() {

    override suspend operator fun invoke(): List<FilterGroup> =
        configRepository.getFilterConfig()
}
