/*
 * Reads named values out of a GetEnhetsInfoResponse made of Columns, a list of column names, and
 * Rows, each a row of string values. Each single-value getter finds the column's position by name
 * through getIndexOfColumn and reads that position in the first row, so it fails when Rows is
 * empty. Most of these getters throw IllegalArgumentException when the column is absent. The two
 * list getters walk every row instead: one returns all enhetsid values, and the other returns only
 * those whose enhetstyp is one of four codes.
 */
package se.cyvotro.guide.ui.model

import se.cyvotro.guide.impl.domain.repository.GetEnhetsInfoResponse

data class EhQueryResult(private val response: GetEnhetsInfoResponse) {

    fun getNamn(): String {
        return response.Rows[0][getIndexOfColumn("namn") ?: -1] // -1 will throw exception
    }

    fun getSamfallighetskod(): String {
        // Example: with Columns [enhetsid, samfallighetskod] and first row ["42", "7"], the index
        // is 1 and the result is "7".
        return response.Rows[0][getIndexOfColumn("samfallighetskod")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getStift(): String {
        return response.Rows[0][getIndexOfColumn("stift")
                ?: throw IllegalArgumentException("index is null")]
    }


    fun getEnhetsId(): String {
        return response.Rows[0][getIndexOfColumn("enhetsid")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getEnhetsTyp(): String {
        return response.Rows[0][getIndexOfColumn("enhetstyp")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getUrl(): String {
        return response.Rows[0][getIndexOfColumn("url")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getEpostAdress(): String {
        return response.Rows[0][getIndexOfColumn("epostadress")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getTelNummer(): String {
        return response.Rows[0][getIndexOfColumn("telnummer")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getBesoksAdressAdress1(): String {
        return response.Rows[0][getIndexOfColumn("besokadress_adress1")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getBesoksAdressAdress2(): String {
        return response.Rows[0][getIndexOfColumn("besokadress_adress2")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getBesoksAdressAdress3(): String {
        return response.Rows[0][getIndexOfColumn("besokadress_adress3")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getBesoksAdressPostnr(): String {
        return response.Rows[0][getIndexOfColumn("besokadress_postnr")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getBesoksAdressPostOrt(): String {
        return response.Rows[0][getIndexOfColumn("besokadress_postort")
                ?: throw IllegalArgumentException("index is null")]
    }

    fun getEnhetsIds(): List<String> {
        val list = mutableListOf<String>()
        // The index is resolved once, before the loop. The result keeps row order, with one entry
        // per row, duplicates included.
        val indexEnhetsId = getIndexOfColumn("enhetsid") ?: throw IllegalArgumentException("index is null")
        response.Rows.forEach { row ->
            list.add(row[indexEnhetsId])
        }
        return list
    }

    fun getEnhetsIdsWithPredicate(): List<String> {
        val list = mutableListOf<String>()
        val indexEnhetsTyp = getIndexOfColumn("enhetstyp") ?: throw IllegalArgumentException("index is null")
        val indexEnhetsId = getIndexOfColumn("enhetsid") ?: throw IllegalArgumentException("index is null")
        response.Rows.forEach { row ->
            when (row[indexEnhetsTyp]) {
                "FOR", "SAM", "FORE", "PSAM" -> list.add(row[indexEnhetsId])
            }
        }
        return list
    }

    /**
     * Linear, case-sensitive scan that returns the first matching position, so when a column name
     * is duplicated the earlier column wins.
     */
    private fun getIndexOfColumn(column: String): Int? {
        response.Columns.forEachIndexed { index, columnName ->
            if (columnName == column) {
                return index
            }
        }
        return null
    }
}
