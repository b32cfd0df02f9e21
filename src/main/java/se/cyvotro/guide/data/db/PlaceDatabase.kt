/*
 * Holds the Room database of places with their images, categories and tags. Its version comes from
 * the build config, and it can start from a bundled copy.
 */
package se.cyvotro.guide.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import se.cyvotro.guide.BuildConfig
import se.cyvotro.guide.data.db.model.CategoryEntity
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.data.db.model.PlaceEntity
import se.cyvotro.guide.data.db.model.TagEntity

@Database(
    entities = [
        PlaceEntity::class,
        ImageEntity::class,
        CategoryEntity::class,
        TagEntity::class,
    ],
    version = BuildConfig.PLACES_DATABASE_VERSION,
    exportSchema = false,
)
@TypeConverters(DateTypeConverter::class, ExpData::class)
abstract class PlaceDatabase: RoomDatabase() {

    abstract fun placeDao(): PlaceDao

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: PlaceDatabase? = null

        /**
         * Uses the same double-checked singleton as the local user database: the config passed on
         * the first call decides the file name and prepopulation for the whole process.
         */
        fun getInstance(context: Context, config: DatabaseConfig): PlaceDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, config).also { instance = it }
            }
        }

        // Create the database, optionally pre-populated from the bundled asset.
        fun buildDatabase(context: Context, config: DatabaseConfig): PlaceDatabase {
            // buildDatabase is public, so calling it directly opens a separate instance that
            // getInstance does not cache.
            val builder = Room.databaseBuilder(context, PlaceDatabase::class.java, config.databaseName)
            if (config.prepopulate) {
                // Room copies the asset only when no database file exists yet, and the asset must
                // sit under databases/ with the same name as config.databaseName.
                builder.createFromAsset("databases/" + config.databaseName)
            }
            return builder.build()
        }
    }
}
