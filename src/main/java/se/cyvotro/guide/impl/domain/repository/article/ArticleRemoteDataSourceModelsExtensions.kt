/*
 * Maps the network Article and PlaceInfo to domain models. Null strings become empty strings, and
 * relative paths get the site address as a prefix. The article's event settings become query
 * parameters for an event search. The map is empty when no criterion is set; otherwise it holds
 * the format, the ordering, optional position keys and one filter expression.
 */
package se.cyvotro.guide.impl.domain.repository.article

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale

import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.util.toCalenderSearchString

fun Article.toDomainModel(ul: UserLocation): se.cyvotro.guide.domain.model.Article {

    // This local helper reads only the article and location passed in.
    fun toParams(article: Article, location: UserLocation): Map<String, String> {

        val fSearchText = article.eventSearchText.isNullOrEmpty().not()
        val fUnitIds = article.eventUnitIds.isNullOrEmpty().not()
        val fTags = article.eventTags.isNullOrEmpty().not()
        val fCategories = article.eventCategories.isNullOrEmpty().not()
        // A null eventUsePosition counts as false.
        val fGeoPosition = (article.eventUsePosition ?: false)

        // If search text, unit ids, tags and categories are all null or empty and position is not
        // true, no event query is made.
        val hasFilter = fSearchText || fUnitIds || fTags || fCategories || fGeoPosition

        if (!hasFilter) {
            return emptyMap()
        }

        val query = mutableMapOf<String, String>()

        // The date comes from the system default zone and is then placed at the start of that day
        // in the Stockholm zone.
        val startTime = LocalDate.now()
            .atStartOfDay(ZoneId.of("Europe/Stockholm"))
            .truncatedTo(ChronoUnit.DAYS)
        val searchDate = startTime.toCalenderSearchString()

        query["\$format"] = "json"
        query["\$orderby"] = "StartTime asc"

        // The position keys appear only when eventUsePosition is true, and they use the caller's
        // location.
        if (article.eventUsePosition == true) {
            query["latitude"] = location.lat.toString()
            query["longitude"] = location.lon.toString()
            query["radius"] = "50000"
        }

        // AND vs OR hantering
        val and = if (article.tagsCategoriesFilterAnd == true) "and" else "or"
        // The filter is a run of fragments that each begin with " and " or " or ", appended after
        // the fixed conditions in the final expression.
        var filter = ""

        if (fSearchText) {
            // Single quotes are doubled so the text stays inside the OData string literal
            val text = article.eventSearchText?.lowercase(Locale.getDefault())?.replace("'", "''")

            filter += " and (contains(tolower(Title),'$text') or contains(tolower(Description),'$text') or contains(tolower(Place/Name),'$text') or contains(tolower(EnhetNamn),'$text'))"
        }

        // unit ids
        if (fUnitIds) {
            // Unit ids are always joined with or: ids 3 and 5 give " and (OrgId eq 3 or OrgId eq
            // 5)".
            filter +=  article.eventUnitIds!!.joinToString(
                separator = " or ",
                prefix = " and (",
                postfix = ")"
            ) { "OrgId eq $it" }
        }

        // lägg till event tags
        if (fTags) {
            // When categories follow, an extra parenthesis opens here and the category block
            // closes it. Tags 1 and 2 under "or" give " and (SubjectAreas/any(group: group/Id eq 1
            // or group/Id eq 2))".
            filter += article.eventTags!!.joinToString(
                separator = " $and ",
                prefix = if (fCategories) " and ((SubjectAreas/any(group: " else " and (SubjectAreas/any(group: ",
                postfix = "))",
                transform = { "group/Id eq ${it.databaseId}" }
            )
        }

        // lägg till event categories
        if (fCategories) {
            // Categories join the tag filter with the chosen operator, otherwise with "and"
            val join = if (fTags) and else "and"
            // With tags [1], categories [4] and the and flag, the two blocks join to " and
            // ((SubjectAreas/any(group: group/Id eq 1)) and (CommonSubjectAreas/any(group:
            // group/Id eq 4)))", which leaves the parentheses balanced.
            filter += article.eventCategories!!.joinToString(
                separator = " $and ",
                prefix = " $join (CommonSubjectAreas/any(group: ",
                postfix = if (fTags) ")))" else "))",
                transform = { "group/Id eq ${it.databaseId}" }
            )
        }

        // Only events starting on or after today's search date match.
        query["\$filter"] = "(Deleted eq false and SpridningsTyp/Id eq 6$filter) and StartTime ge $searchDate"
        return query
    }

    // Only the first image crop is used. The url and image stay empty when their source is null or
    // empty.
    return se.cyvotro.guide.domain.model.Article(
        id = documentId,
        headline = headline ?: "",
        subtitle = subtitle ?: "",
        description = description ?: "",
        url = if (virtualUrl.isNullOrEmpty()) "" else "https://www.cyvotro.se/${virtualUrl}",
        image = if (imageCrops.isNullOrEmpty()) "" else "https://www.cyvotro.se/${imageCrops.first()}",
        placeInfo = placeInfo?.toDomainModel(),
        eventParams = toParams(this, ul)
    )
}

/**
 * Null strings become empty strings, and null placeIds become an empty list.
 */
fun PlaceInfo.toDomainModel(): se.cyvotro.guide.domain.model.Article.PlaceInfo {
    return se.cyvotro.guide.domain.model.Article.PlaceInfo(
        headline = headline ?: "",
        subtitle = subtitle ?: "",
        description = description ?: "",
        placeIds = placeIds?.map { it } ?: emptyList()
    )
}
