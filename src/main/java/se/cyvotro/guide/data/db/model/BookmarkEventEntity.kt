/*
 * Holds one bookmark row, keyed by id, for an eventId with both a createdDate and an endDate.
 */
package se.cyvotro.guide.data.db.model

import java.util.UUID

data class BookmarkEventEntity(

    val id: String,
    val userEntityIdFk: String,
    val createdDate: Long,
    val endDate: Long,
    val eventId: String,
) {
    /**
     * Sets only id; both dates become 0L and the text fields empty.
     */
    constructor(

        id: String
    ) : this(id, "", 0L, 0L,"")

    // Creates an entry with a random UUID as id
    constructor(

        userEntityIdFk: String,
        createdDate: Long,
        endDate: Long,
        eventId: String
    ) : this(UUID.randomUUID().toString(), userEntityIdFk, createdDate, endDate, eventId)
}
