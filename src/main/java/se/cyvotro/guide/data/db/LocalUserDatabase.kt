/*
 * Holds the Room database for the local user and its bookmarks, which each process opens once
 * through a lazily built shared instance.
 */
package se.cyvotro.guide.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import se.cyvotro.guide.data.db.model.BookmarkEhEntity
import se.cyvotro.guide.data.db.model.BookmarkEventEntity
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity
import se.cyvotro.guide.data.db.model.BookmarkVisitEntity
import se.cyvotro.guide.data.db.model.BookmarkWishEntity
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.data.db.model.UserEntity

@Database(
    entities = [
        UserEntity::class,
        BookmarkPlaceEntity::class,
        BookmarkVisitEntity::class,
        BookmarkWishEntity::class,
        BookmarkEventEntity::class,
        BookmarkEhEntity::class
    ],
    version = 1
)
abstract class LocalUserDatabase : RoomDatabase() {

    abstract fun localUserDao(): LocalUserDao

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: LocalUserDatabase? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the database is
         * built, and the second check inside the lock stops two threads from both building it. The
         * config is read only on the first call, and later calls get the same instance whatever
         * config they pass.
         */
        fun getInstance(context: Context, config: DatabaseConfig): LocalUserDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, config).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context, config: DatabaseConfig): LocalUserDatabase {
            return Room.databaseBuilder(context, LocalUserDatabase::class.java, config.databaseName)
                .build()
        }
    }
}
