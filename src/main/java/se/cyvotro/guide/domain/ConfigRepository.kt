/*
 * Suspending source of three configuration values: badge config, discover-view config and filter
 * groups. Each is returned bare, not wrapped in Result.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.BadgeConfig
import se.cyvotro.guide.domain.model.DiscoverViewConfig
import se.cyvotro.guide.domain.model.FilterGroup

interface ConfigRepository {
    suspend fun getBadgeConfig(): BadgeConfig
    suspend fun getDiscoverViewConfig(): DiscoverViewConfig
    suspend fun getFilterConfig(): List<FilterGroup>
}
