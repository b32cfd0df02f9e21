/*
 * Reads filter, discover-view and badge settings as JSON strings from Firebase Remote Config,
 * parses them with Moshi and maps them to domain models, keeping each result in an instance field
 * after the first successful build. Filter groups are pruned in stages: invalid entries go first,
 * then filters without a database column, then filters whose count query finds no rows, and last
 * any group left empty. getDiscoverViewConfig calls getFilterConfig, so its first call may also
 * run those database queries. A badge config that fails to parse gives an empty result that is not
 * stored, so the next call parses again.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.QueryHelper
import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.domain.model.BadgeConfig
import se.cyvotro.guide.domain.model.CategoriesFilter
import se.cyvotro.guide.domain.model.DiscoverViewConfig
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.FilterGroup
import se.cyvotro.guide.domain.model.InvalidFilter
import se.cyvotro.guide.domain.model.Level
import se.cyvotro.guide.domain.model.PlaceDetailsFilter
import se.cyvotro.guide.domain.model.PlaceTypesFilter
import se.cyvotro.guide.domain.model.TagsFilter
import se.cyvotro.guide.domain.model.dbColumnName
import se.cyvotro.guide.util.LogUtils
import java.io.IOException

class ConfigRepositoryImpl(
    private val db: PlaceDatabase,
    private val remoteConfig: FirebaseRemoteConfig,
) : ConfigRepository {

    /**
     * Null means not yet built. Once set, these fields are never cleared here, so later Remote
     * Config values are not seen by this instance.
     */
    private var cachedGetFilterConfigResponse: List<FilterGroup>? = null
    private var cachedGetDiscoverViewConfigResponse: DiscoverViewConfig? = null
    private var cachedGetBadgeConfigResponse: BadgeConfig? = null

    override suspend fun getFilterConfig(): List<FilterGroup> {
        if (cachedGetFilterConfigResponse != null) {
            return cachedGetFilterConfigResponse!!
        }
        val rawFilterConfig = remoteConfig.getString("filterConfig")
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(List::class.java, FirebaseFilterGroup::class.java)
        val adapter: JsonAdapter<List<FirebaseFilterGroup>> = moshi.adapter(listType)
        // A null parse result returns an empty list without storing it, so the next call parses
        // again.
        val filterConfig = adapter.fromJson(rawFilterConfig)
            ?: return emptyList()
        // mapTo builds a mutable list of groups so the final removeIf works. The casts of
        // group.filters rely on toFilterGroup building that list with map.
        val filterGroups = filterConfig.mapTo(mutableListOf()) { it.toFilterGroup() }
            // Remove invalid filters
            .onEach { group ->
                (group.filters as MutableList<Filter>).removeIf { it is InvalidFilter }
            }
            // Remove filters that don't have a corresponding column in the database
            .onEach { group ->
                (group.filters as MutableList<Filter>).removeIf { it.dbColumnName == null }
            }
            // Remove filters that will yield no results from the database
            .onEach { group ->
                (group.filters as MutableList<Filter>).removeIf { filter ->
                    val countQuery = QueryHelper.createCountQuery(filter)
                    // One count query runs for each filter still left, group by group. For
                    // example, a group of three filters where one matches zero rows keeps two.
                    val count = db.placeDao().getCount(countQuery)
                    LogUtils.log("${countQuery.sql} -> $count")
                    count == 0
                }
            }
            // Remove groups that no longer have any filters
            .apply { removeIf { it.filters.isEmpty() } }

        // The list is stored only after all pruning, so later calls skip the database entirely.
        cachedGetFilterConfigResponse = filterGroups
        return cachedGetFilterConfigResponse!!
    }

    override suspend fun getDiscoverViewConfig(): DiscoverViewConfig {
        if (cachedGetDiscoverViewConfigResponse != null) {
            return cachedGetDiscoverViewConfigResponse!!
        }
        val rawDiscoverViewConfig = remoteConfig.getString("discoveryConfig")
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<FirebaseDiscoveryConfig> = moshi.adapter(FirebaseDiscoveryConfig::class.java)
        val discoverViewConfig = adapter.fromJson(rawDiscoverViewConfig)
            ?: FirebaseDiscoveryConfig(null, null, null, null, null, null)
        // The filter groups are passed in for the conversion. This reuses their stored copy if one
        // exists.
        val filterConfig = getFilterConfig()
        cachedGetDiscoverViewConfigResponse = discoverViewConfig.toDiscoverViewConfig(filterConfig)
        return cachedGetDiscoverViewConfigResponse!!
    }

    override suspend fun getBadgeConfig(): BadgeConfig {
        if (cachedGetBadgeConfigResponse != null) {
            return cachedGetBadgeConfigResponse!!
        }
        val rawBadgeConfig = remoteConfig.getString("badgesConfig_v3")
        // The reflection factory is added last, so it is only a fallback for types that no earlier
        // adapter handles.
        val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
        // Only IOException and JsonDataException are turned into the empty fallback. Any other
        // exception reaches the caller.
        val badgeConfig = try {
            FirebaseBadgeConfigV2JsonAdapter(moshi).fromJson(rawBadgeConfig)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
            // Empty, uncached config if the json is broken
            ?: return BadgeConfig(
                "",
                "",
                emptyList<Level>(),
                emptyList<Badge>()
            )

        cachedGetBadgeConfigResponse = badgeConfig.toBadgeConfig()
        return cachedGetBadgeConfigResponse!!
    }
}

/**
 * A null name becomes an empty title, and null filters become an empty list.
 */
internal fun FirebaseFilterGroup.toFilterGroup(): FilterGroup =
    FilterGroup(
        title = name ?: "",
        filters = filters?.map { it.toFilter() } ?: emptyList()
    )

/**
 * The checks run in order, enabled, then id, then type, and the first one that fails sets the
 * reason. For example, a disabled entry with a blank id keeps its blank id and gets the enabled
 * reason.
 */
private fun FirebaseFilter.toFilter(): Filter {
    if (enabled == null || !enabled) {
        return InvalidFilter(id ?: "null", name ?: "null", "null or false -> enabled")
    }

    if (id.isNullOrBlank()) {
        return InvalidFilter("nullOrBlank", name ?: "null", "null or blank -> id")
    }

    if (type.isNullOrBlank()) {
        return InvalidFilter("nullOrBlank", name ?: "null", "null or blank -> type")
    }

    // The type must match one of these strings exactly. The earlier blank checks let id be used
    // here as non-null.
    return when (type) {
        "placeDetails" -> PlaceDetailsFilter(
            id = id,
            label = name ?: "",
            iconId = iconKey ?: ""
        )
        "placeTypes" -> PlaceTypesFilter(
            id = id,
            label = name ?: "",
            iconId = iconKey ?: ""
        )
        "tags" -> TagsFilter(
            id = id,
            label = name ?: "",
            iconId = iconKey ?: ""
        )
        "categories" -> CategoriesFilter(
            id = id,
            label = name ?: "",
            iconId = iconKey ?: ""
        )
        else -> {
            InvalidFilter(id, name ?: "null", "unknown $type -> type")
        }
    }
}

/**
 * The levels are built from the visitedChurches entries.
 */
internal fun FirebaseBadgeConfigV2.toBadgeConfig() = BadgeConfig(
    title = info.title,
    description = info.description,
    levels = visitedChurches.map { it.toLevel() },
    badges = badges.map { it.toBadge() }
)

/**
 * The fields are renamed on the way: notReadyDescription becomes description, description becomes
 * eligibleDescription, and the default and active image URLs fill imageUrl and eligibleImageUrl.
 */
private fun FirebaseBadge.toBadge() = Badge(
    id = id,
    label = name,
    description = notReadyDescription,
    badgeDescription = dialogMessage,
    imageUrl = imageUrlDefault,
    eligibleDescription = description,
    eligibleImageUrl = imageUrlActive,
    predicate = predicate.toPredicate()
)
private fun FirebaseVisitedChurch.toLevel() = Level(
    count = count,
    title = title,
    description = description
)

private fun FirebasePredicate.toPredicate() = Badge.Predicate(
    count = count,
    type = type,
    action = action,
    id = id
)
