/*
 * Holds one row, keyed by id, linking userEntityIdFk to a placeId with a createdDate.
 */
package se.cyvotro.guide.data.db.model

import java.util.UUID

data class BookmarkWishEntity(

    val id: String,
    val userEntityIdFk: String,
    val createdDate: Long,
    val placeId: String,
) {
    /**
     * Fills every field except id with empty text or 0L.
     */
    constructor(

        id: String
    ) : this(id, "", 0L, "")

    // Creates an entry with a random UUID as id
    constructor(

        userEntityIdFk: String,
        createdDate: Long,
        placeId: String
    ) : this(UUID.randomUUID().toString(), userEntityIdFk, createdDate, placeId)
}
