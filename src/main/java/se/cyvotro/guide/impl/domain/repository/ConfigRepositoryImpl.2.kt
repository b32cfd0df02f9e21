package se.cyvotro.guide.impl.domain.repository

import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.domain.model.BadgeConfig
import se.cyvotro.guide.domain.model.CategoriesFilter
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.FilterGroup
import se.cyvotro.guide.domain.model.InvalidFilter
import se.cyvotro.guide.domain.model.Level
import se.cyvotro.guide.domain.model.PlaceDetailsFilter
import se.cyvotro.guide.domain.model.PlaceTypesFilter
import se.cyvotro.guide.domain.model.TagsFilter

/**
 * A null name becomes an empty string and a null filter list becomes an empty list. Bad entries
 * stay in the list as InvalidFilter instead of being dropped.
 */
internal fun FirebaseFilterGroup.toFilterGroup(): FilterGroup =
    FilterGroup(
        name = name ?: "",
        filters = filters?.map { it.toFilter() } ?: emptyList()
    )

/**
 * Checks run in the order enabled, id, type, and the first failure gives the reason. This never
 * throws, so one bad remote entry cannot break the whole group.
 */
private fun FirebaseFilter.toFilter(): Filter {
    if (enabled == null || !enabled) {
        return InvalidFilter(id ?: "null", name ?: "null", "null or false -> enabled")
    }

    // The id itself is unusable here, so a fixed placeholder stands in for it.
    if (id.isNullOrBlank()) {
        return InvalidFilter("nullOrBlank", name ?: "null", "null or blank -> id")
    }

    if (type.isNullOrBlank()) {
        return InvalidFilter("nullOrBlank", name ?: "null", "null or blank -> type")
    }

    // Type matching is exact and case-sensitive. An unrecognised type still keeps its real id in
    // the InvalidFilter.
    return when (type) {
        "placeDetails" -> PlaceDetailsFilter(
            id = id,
            displayName = name ?: "",
            iconKey = iconKey ?: ""
        )
        "placeTypes" -> PlaceTypesFilter(
            id = id,
            displayName = name ?: "",
            iconKey = iconKey ?: ""
        )
        "tags" -> TagsFilter(
            id = id,
            displayName = name ?: "",
            iconKey = iconKey ?: ""
        )
        "categories" -> CategoriesFilter(
            id = id,
            displayName = name ?: "",
            iconKey = iconKey ?: ""
        )
        else -> {
            InvalidFilter(id, name ?: "null", "unknown $type -> type")
        }
    }
}

/**
 * Levels and badges keep the order of their source lists.
 */
internal fun FirebaseBadgeConfigV2.toBadgeConfig() = BadgeConfig(
    title = info.title,
    description = info.description,
    levels = visitedChurches.map { it.toLevel() },
    badges = badges.map { it.toBadge() }
)

private fun FirebaseBadge.toBadge() = Badge(
    id = id,
    name = name,
    notReadyDescription = notReadyDescription,
    dialogMessage = dialogMessage,
    imageUrlDefault = imageUrlDefault,
    description = description,
    imageUrlActive = imageUrlActive,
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
