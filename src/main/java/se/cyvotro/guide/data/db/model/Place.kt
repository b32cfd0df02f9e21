package se.cyvotro.guide.data.db.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads images, categories and tags whose placeEntityIdFk equals entity.id; each list is empty, not
 * null, when none match.
 */
data class Place(
    @Embedded val entity: PlaceEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "placeEntityIdFk",
    )
    val images: List<ImageEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "placeEntityIdFk",
    )
    val categories: List<CategoryEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "placeEntityIdFk",
    )
    val tags: List<TagEntity>
        )
