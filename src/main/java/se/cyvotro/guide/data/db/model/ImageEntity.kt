package se.cyvotro.guide.data.db.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key ties placeEntityIdFk to a place id, and the index speeds up lookups by place.
 */
@Entity(
    tableName = "image",
    indices = [
        Index(value = ["placeEntityIdFk"])
    ],
    foreignKeys = [
        ForeignKey(entity = PlaceEntity::class, parentColumns = ["id"], childColumns = ["placeEntityIdFk"])
    ]
)
data class ImageEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val placeEntityIdFk: String,
    val tags: String?,
    val url: String?,
    val providerRef: String?,
    val provider: String?,
    val alternateDescription: String?
) {
    /**
     * Sets id to 0 so Room assigns a new id on insert.
     */
    @Ignore
    constructor(placeEntityIdFk: String, tags: String?, url: String?, providerRef: String?, provider: String?, alternateDescription: String?) :
            this(0, placeEntityIdFk, tags, url, providerRef, provider, alternateDescription)
}
