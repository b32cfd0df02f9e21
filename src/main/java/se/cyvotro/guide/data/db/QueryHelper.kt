/*
 * Builds raw SQLite queries over the place table for the place list, map, search, lookup by id and
 * counting. Every query keeps only rows whose publish window holds the current epoch second, taken
 * once per call. Each Filter contributes its own SQL text through its query property, and several
 * filters are joined with OR, so a row passes if any filter matches. The list, map and search
 * queries wrap their inner query in an outer select that applies one more rule to rows flagged as
 * external. Each result is a SimpleSQLiteQuery, ready to hand to a raw-query call.
 */
package se.cyvotro.guide.data.db

import androidx.sqlite.db.SimpleSQLiteQuery
import java.time.Instant
import kotlin.math.cos
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.query

object QueryHelper {

    /**
     * Orders places from nearest to farthest. Optional limits are a row count and a radius in
     * meters.
     */
    fun createGetPlacesQuery(
        ul: UserLocation,
        filters: List<Filter> = listOf(),
        limit: Int? = null,
        distanceLimit: Int? = null
    ): SimpleSQLiteQuery {
        // Captured once so that every comparison in this query uses the same instant.
        val timeStamp = Instant.now().epochSecond
        // "distance" is the cosine of the angle between the user and the place, so larger means closer.
        val query = StringBuilder(
            "SELECT *," +
            " (${ul.cosLat} * geo_cosLat * (geo_cosLon * ${ul.cosLon} + geo_sinLon * ${ul.sinLon}) + ${ul.sinLat} * geo_sinLat) AS distance " +
            "FROM place"
        )
        // Distance limit in meters, converted to an angle using the earth's radius.
        val distanceLimitQueryPart = if (distanceLimit != null) {
            "AND distance >= ${cos((distanceLimit.toDouble() / 6371000.toDouble()))}"
        } else {
            ""
        }
        // The publish window and optional radius are checked first. The OR-joined filters sit
        // inside their own parentheses, so their OR cannot escape and bypass those checks.
        if (filters.isNotEmpty()) {
            query.append(
                filters.joinToString(
                    separator = " OR ",
                    prefix = " WHERE (published < $timeStamp AND $timeStamp < depublished $distanceLimitQueryPart) AND (",
                    postfix = ")",
                    transform = { it.query }
                )
            )
        } else {
            query.append(" WHERE (published < $timeStamp AND $timeStamp < depublished $distanceLimitQueryPart)")
        }
        // Larger distance values are closer, so DESC puts the nearest place first. For example,
        // distanceLimit 1000 gives cos(1000 / 6371000) ≈ 0.99999998, and only places whose value
        // is at least that are kept. The LIMIT applies to the inner query, before external rows
        // are dropped, so fewer than limit rows can come back.
        if (limit != null) {
            query.append(" ORDER BY distance DESC LIMIT $limit")
        } else {
            query.append(" ORDER BY distance DESC")
        }
        // Subquery modifies the inner query's results.
        val subQuery = "SELECT sub.* FROM ($query) sub " +
                "WHERE sub.prop_isExternal = 0 " +
                "OR (sub.prop_isExternal = 1 AND " +
                "(categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,6afb38bc-02ab-426e-91ac-dc45aa8a7d1c,%' OR " +
                "categories LIKE '%,3AD21428-264B-48C2-8623-2EF20133BE93,%' OR " +
                "categories LIKE '%,9D995319-98C4-41C7-91E1-A142D7F094BB,%'))"
        // Non-external rows always pass. An external row passes only when its comma-wrapped
        // categories string contains one of the listed ids.
        return SimpleSQLiteQuery(subQuery)
    }

    /**
     * Fetches published places whose id is in the list, using bound parameters rather than inlined
     * values.
     */
    fun createPlaceQueryBasedOnPlaceIds(ids: List<String>): SimpleSQLiteQuery {
        val timeStamp = Instant.now().epochSecond
        val query = StringBuilder("SELECT * FROM place")
        // An empty id list adds no id condition, so the query returns every currently published
        // place instead of none.
        if (ids.isNotEmpty()) {
            query.append(
                ids.joinToString(
                    separator = " OR ",
                    prefix = " WHERE (published < $timeStamp AND $timeStamp < depublished) AND (",
                    postfix = ")",
                    transform = { "id = ?" }
                )
            )
        } else {
            query.append(" WHERE (published < $timeStamp AND $timeStamp < depublished)")
        }

        // The query holds one "?" per id, in list order, so the ids bind one-to-one as arguments.
        return SimpleSQLiteQuery(query.toString(), ids.toTypedArray<Any?>())
    }

    /**
     * Same filtering as the list query, but with no distance column, no ordering and no limit.
     */
    fun createGetMapPlacesQuery(filters: List<Filter> = listOf()): SimpleSQLiteQuery {
        val timeStamp = Instant.now().epochSecond
        val query = StringBuilder(
            "SELECT *" +
                " FROM place"
        )
        if (filters.isNotEmpty()) {
            query.append(
                filters.joinToString(
                    separator = " OR ",
                    prefix = " WHERE (published < $timeStamp AND $timeStamp < depublished) AND (",
                    postfix = ")",
                    transform = { it.query }
                )
            )
        } else {
            query.append(" WHERE (published < $timeStamp AND $timeStamp < depublished)")
        }
        // Subquery modifies the inner query's results.
        val subQuery = "SELECT sub.* FROM ($query) sub " +
                "WHERE sub.prop_isExternal = 0 " +
                "OR (sub.prop_isExternal = 1 AND " +
                "(categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,6afb38bc-02ab-426e-91ac-dc45aa8a7d1c,%' OR " +
                "categories LIKE '%,3AD21428-264B-48C2-8623-2EF20133BE93,%' OR " +
                "categories LIKE '%,9D995319-98C4-41C7-91E1-A142D7F094BB,%'))"
        return SimpleSQLiteQuery(subQuery)
    }

    /**
     * Matches the text against the name and four location columns, then narrows the results with
     * the filters.
     */
    fun createSearchPlaceQuery(text: String, filters: List<Filter> = listOf()): SimpleSQLiteQuery {
        val timeStamp = Instant.now().epochSecond
        // Blank text becomes a lone wildcard, which matches any non-null value, so only the
        // filters and publish window narrow the results.
        val searchTerm =
            if (text.isBlank()) {
                "'%'"
            } else {
                // Quotes are doubled so the search text stays inside the SQL string literal.
                "'%" + text.replace("'", "''") + "%'"
            }
        val query = StringBuilder(
            "SELECT * FROM place WHERE (published < $timeStamp AND $timeStamp < depublished) " +
                "AND (name LIKE $searchTerm " +
                "OR geo_info_country_code LIKE $searchTerm " +
                "OR geo_info_country_localized_name LIKE $searchTerm " +
                "OR geo_info_county LIKE $searchTerm " +
                "OR geo_info_municipality LIKE $searchTerm" +
                ")"
        )

        // Unlike the other builders, this appends the filters with AND after an existing WHERE
        // clause instead of starting one.
        if (filters.isNotEmpty()) {
            query.append(
                filters.joinToString(
                    separator = " OR ",
                    prefix = " AND (",
                    postfix = ")",
                    transform = { it.query }
                )
            )
        }
        // Subquery modifies the inner query's results.
        val subQuery = "SELECT sub.* FROM ($query) sub " +
                "WHERE sub.prop_isExternal = 0 " +
                "OR (sub.prop_isExternal = 1 AND " +
                "(categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,0cf65df6-f5f1-ea11-8116-005056a33a86,%' OR " +
                "categories LIKE '%,6afb38bc-02ab-426e-91ac-dc45aa8a7d1c,%' OR " +
                "categories LIKE '%,3AD21428-264B-48C2-8623-2EF20133BE93,%' OR " +
                "categories LIKE '%,9D995319-98C4-41C7-91E1-A142D7F094BB,%'))"
        return SimpleSQLiteQuery(subQuery)
    }

    /**
     * Counts currently published places that match a single filter.
     */
    fun createCountQuery(filter: Filter): SimpleSQLiteQuery {
        val timeStamp = Instant.now().epochSecond
        // The filter's SQL is appended after AND with no added parentheses, so it is combined
        // exactly as written.
        val query = "SELECT COUNT(*) FROM place " +
                "WHERE (published < $timeStamp AND $timeStamp < depublished) AND " +
                StringBuilder(filter.query).toString()
        return SimpleSQLiteQuery(query)
    }

}
