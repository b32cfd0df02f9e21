/*
 * Fetches places changed since the stored sync timestamp from the remote source, page by page, and
 * upserts them into the local database inside one transaction. Each page moves the offset forward
 * by its result count until the offset reaches the total the response reports. The sync start time
 * is saved as the next starting point only when every page succeeds. A failed page throws instead,
 * so nothing from this run is kept.
 */
package se.cyvotro.guide.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.Result as DomainResult
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.util.LogUtils
import se.cyvotro.guide.util.PrefUtils
import se.cyvotro.guide.util.toISOString

class DatabaseSyncWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val db: PlaceDatabase,
    private val api: PlaceRemoteDataSource,
    private val moshi: Moshi
) : Worker(context, params) {
    override fun doWork(): ListenableWorker.Result {
        var totalHits = 0
        var offset = 0
        var error = false
        var errorMessage = ""
        // This is taken before any request is made. Places changed while the sync runs are then
        // fetched again next time rather than missed.
        val syncStartTimestamp = ZonedDateTime.now()

        try { // Catch any errors and log them
            db.runInTransaction { // Either the whole database is updated or none of it
                val lastDatabaseSyncTimestamp = PrefUtils.getLastDatabaseSyncTimestamp(context)

                // With 250 total hits and pages of 100, the offset goes 0, 100, 200, 250, and the
                // loop stops after three requests.
                do { // While syncing, batch requests if necessary
                    LogUtils.log("totalHits:$totalHits offset:$offset lastDatabaseSyncTimestamp$lastDatabaseSyncTimestamp")
                    val getPlaceResponseResult = api.getPlace(offset, lastDatabaseSyncTimestamp!!)
                    if (getPlaceResponseResult is DomainResult.Success) {
                        val getPlaceResponse = getPlaceResponseResult.data
                        totalHits = getPlaceResponse.totalHits
                        offset += getPlaceResponse.results.size
                        db.placeDao().upsertPlaces(getPlaceResponse.results.map { it.toDomainModel(moshi) })
                    } else if (getPlaceResponseResult is DomainResult.Error) {
                        error = true
                        errorMessage = getPlaceResponseResult.exception.toString()
                    }
                } while (!error && totalHits > offset)

                if (error) {
                    LogUtils.log("Database sync failed: $errorMessage") // Stop if there is an error
                    // Throwing inside runInTransaction rolls back the pages already upserted. It
                    // also skips saving the new timestamp, so the next run repeats this sync from
                    // the same point.
                    throw Exception(errorMessage)
                }

                val syncStartIsoString = syncStartTimestamp.toISOString()

                PrefUtils.setLastDatabaseSyncTimestamp(context, syncStartIsoString)
                LogUtils.log("Database sync succeeded:$syncStartIsoString")
            }
        } catch (e: Exception) {
            LogUtils.log("Database sync failed: $e")
        }

        return ListenableWorker.Result.success()
    }
}
