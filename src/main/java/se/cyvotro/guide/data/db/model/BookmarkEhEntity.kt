/*
 * Holds one bookmark row, keyed by id, for an ehId along with its name and ehType.
 */
package se.cyvotro.guide.data.db.model

import java.util.UUID

data class BookmarkEhEntity(

    val id: String,
    val userEntityIdFk: String,
    val createdDate: Long,
    val ehId: String,
    val name: String,
    val ehType: String,

    ) {
    /**
     * Sets only id and leaves the other fields empty or 0L; data-class equality still compares
     * every field.
     */
    constructor(

        id: String
    ) : this(id, "", 0L, "", "", "")

    // Creates an entry with a random UUID as id
    constructor(

        userEntityIdFk: String,
        createdDate: Long,
        ehId: String,
        name: String,
        ehType: String,

        ) : this(UUID.randomUUID().toString(), userEntityIdFk, createdDate, ehId, name, ehType)
}
