/*
 * Returns the discover view configuration by delegating straight to the config repository, adding
 * no mapping, caching or error handling of its own.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject
import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase
import se.cyvotro.guide.domain.model.DiscoverViewConfig

internal class GetDiscoverViewConfigUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository,
) : GetDiscoverViewConfigUseCase() {

    override suspend operator fun invoke(): DiscoverViewConfig =
        configRepository.getDiscoverViewConfig()
}
