package se.cyvotro.guide.data.db.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills each list with rows whose userEntityIdFk equals entity.id, using separate queries; a
 * user with no bookmarks gets empty lists, not null.
 */
data class LocalUser(
    @Embedded val entity: UserEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityIdFk"
    )
    val places: List<BookmarkPlaceEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityIdFk"
    )
    val visits: List<BookmarkVisitEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityIdFk"
    )
    val wishes: List<BookmarkWishEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityIdFk"
    )
    val events: List<BookmarkEventEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "userEntityIdFk"
    )
    val ehs: List<BookmarkEhEntity>
)
