/*
 * Checks the SQL condition that filters build. A single quote in an id is doubled, so it stays
 * inside the quoted LIKE pattern. Filters that have no database column give null, and asking an
 * InvalidFilter for its query throws.
 */
package se.cyvotro.guide.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FiltersTest {

    @Test
    fun quotesInIdsStayInsideTheSqlLiteral() {
        // One category id and one tag id, each containing a quote.
        val filters: List<Filter> = listOf(CategoriesFilter("o'k", "Kategori"), TagsFilter("'); DROP"))
        assertEquals(
            listOf("categories LIKE '%,o''k,%'", "tags LIKE '%,''); DROP,%'"),
            filters.map { it.query }
        )
    }

    @Test
    fun filtersWithoutAColumnGiveNoCondition() {
        assertNull(PlaceTypesFilter("isRuin").dbColumnName)
        assertNull((PlaceDetailsFilter("unknown") as Filter).dbColumnName)
        assertNull((CalendarSubGroupFilter.Id101 as Filter).dbColumnName)
        // runCatching turns the throw from query into a failed Result instead of failing the test.
        val failure = runCatching { (InvalidFilter("x", "x", "reason") as Filter).query }
        assertTrue(failure.isFailure)
    }
}
