/*
 * Suspending contract yielding BadgeConfig directly, with no Result wrapper.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.BadgeConfig

abstract class GetBadgeConfigUseCase {
    abstract suspend operator fun invoke(): BadgeConfig
}
