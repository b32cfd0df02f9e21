/*
 * Returns the badge configuration by asking ConfigRepository directly; unlike the other use cases
 * here, it yields a plain BadgeConfig rather than a Result.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.GetBadgeConfigUseCase
import se.cyvotro.guide.domain.model.BadgeConfig

class GetBadgeConfigUseCaseImpl @Inject constructor(
    private val configRepository: ConfigRepository
) : GetBadgeConfigUseCase() {

    override suspend fun invoke(): BadgeConfig {
        return configRepository.getBadgeConfig()
    }
}
