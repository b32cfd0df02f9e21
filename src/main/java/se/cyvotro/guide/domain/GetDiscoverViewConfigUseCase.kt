/*
 * Suspending contract yielding DiscoverViewConfig directly, with no Result wrapper.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.DiscoverViewConfig

abstract class GetDiscoverViewConfigUseCase {
    abstract suspend operator fun invoke(): DiscoverViewConfig
}
