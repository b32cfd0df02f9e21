package se.cyvotro.guide.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * placeEntityIdFk must match an existing place's id; it is indexed for lookups by place.
 */
@Entity(
    tableName = "category",
    indices = [
        Index(value = ["placeEntityIdFk"])
    ],
    foreignKeys = [
        ForeignKey(entity = PlaceEntity::class, parentColumns = ["id"], childColumns = ["placeEntityIdFk"])
    ]
)
/**
 * The property id is stored in the column categoryId, so queries must use that column name.
 */
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val pk: Int,
    @ColumnInfo(name = "categoryId") val id: String,
    val placeEntityIdFk: String,
    val name: String?
) {
    @Ignore
    constructor(id: String, placeEntityIdFk: String, name: String?) : this(0, id, placeEntityIdFk, name)
}
