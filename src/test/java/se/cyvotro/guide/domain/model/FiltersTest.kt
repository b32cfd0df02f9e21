package se.cyvotro.guide.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.cyvotro.guide.data.db.QueryHelper

class FiltersTest {

    @Test
    fun eachFilterKindBecomesTheConditionOnItsColumn() {
        val filters: List<Filter> = listOf(
            PlaceTypesFilter("churchAndChapel"),
            PlaceDetailsFilter("hasPanorama"),
            CategoriesFilter("o'k", "Kategori"),
            TagsFilter("22222222-bbbb-4000-8000-000000000001")
        )
        assertEquals(
            listOf("prop_isChurchAndChapel", "prop_has360", "categories", "tags"),
            filters.map { it.dbColumnName }
        )
        assertEquals(
            listOf(
                "prop_isChurchAndChapel = 1",
                "prop_has360 = 1",
                "categories LIKE '%,o''k,%'",
                "tags LIKE '%,22222222-bbbb-4000-8000-000000000001,%'"
            ),
            filters.map { it.query }
        )
    }

    @Test
    fun filtersWithoutAColumnGiveNoCondition() {
        assertNull(PlaceTypesFilter("isRuin").dbColumnName)
        assertNull((PlaceDetailsFilter("unknown") as Filter).dbColumnName)
        assertNull((CalendarSubGroupFilter.Id101 as Filter).dbColumnName)
        val failure = runCatching { (InvalidFilter("x", "x", "reason") as Filter).query }
        assertTrue(failure.isFailure)
    }

    @Test
    fun queriesOrTheFiltersInsideThePublishedWindow() {
        val filters = listOf(PlaceTypesFilter("cemetery"), TagsFilter("t"))
        val places = QueryHelper.createGetPlacesQuery(DefaultUserLocation, filters, limit = 3).sql
        assertTrue(places, places.contains("< depublished ) AND (prop_isCemetery = 1 OR tags LIKE '%,t,%') ORDER BY distance DESC LIMIT 3"))
        val count = QueryHelper.createCountQuery(TagsFilter("t")).sql
        assertTrue(count, count.startsWith("SELECT COUNT(*) FROM place WHERE (published < ") &&
            count.endsWith("< depublished) AND tags LIKE '%,t,%'"))
    }
}
