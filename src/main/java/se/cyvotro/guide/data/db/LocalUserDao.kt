/*
 * Reads and writes the single local user and its five kinds of bookmarks in Room. Each bookmark
 * kind has its own entity and table, and the overloads let Room pick the table from the argument
 * type.
 */
package se.cyvotro.guide.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import se.cyvotro.guide.data.db.model.BookmarkEhEntity
import se.cyvotro.guide.data.db.model.BookmarkEventEntity
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity
import se.cyvotro.guide.data.db.model.BookmarkVisitEntity
import se.cyvotro.guide.data.db.model.BookmarkWishEntity
import se.cyvotro.guide.data.db.model.LocalUser
import se.cyvotro.guide.data.db.model.UserEntity

@Dao
abstract class LocalUserDao {

    /**
     * Takes just the first row, so when there are several user rows, which one comes back is not
     * fixed, and an empty table gives null.
     */
    @Query("SELECT * FROM user LIMIT 1")
    abstract fun getLocalUser(): LocalUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocalUser(entity: UserEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateLocalUser(entity: UserEntity)

    @Delete
    abstract fun deleteUser(user: UserEntity)

    /**
     * REPLACE overwrites an existing row with the same primary key, so inserting a bookmark again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPlaceBookmark(placeBookmark: BookmarkPlaceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPlaceBookmark(placeBookmark: BookmarkVisitEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPlaceBookmark(placeBookmark: BookmarkWishEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEventBookmark(eventBookmark: BookmarkEventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEhBookmark(ehBookmark: BookmarkEhEntity)

    /**
     * Room deletes by primary key, so only the id of the passed entity has to match a stored row.
     */
    @Delete
    abstract fun deletePlaceBookmark(placeBookmark: BookmarkPlaceEntity)

    @Delete
    abstract fun deletePlaceBookmark(placeBookmark: BookmarkVisitEntity)

    @Delete
    abstract fun deletePlaceBookmark(placeBookmark: BookmarkWishEntity)

    @Delete
    abstract fun deleteEventBookmark(eventBookmark: BookmarkEventEntity)

    @Delete
    abstract fun deleteEhBookmark(ehBookmark: BookmarkEhEntity)
}
