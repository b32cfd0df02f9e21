/*
 * Links an optionally named tag to a place by the place's id.
 */
package se.cyvotro.guide.data.db.model

data class TagEntity(
    val pk: Int,
    val id: String,
    val placeEntityIdFk: String,
    val name: String?
) {
    /**
     * Sets pk to 0 for callers that have no key.
     */
    constructor(id: String, placeEntityIdFk: String, name: String?) : this(
        pk = 0,
        id = id,
        placeEntityIdFk = placeEntityIdFk,
        name = name
    )
}
