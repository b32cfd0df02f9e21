/*
 * Builds a named place database and fills it by paging through the remote place source on the IO
 * dispatcher, mapping each page to domain models with Moshi and upserting them inside one database
 * transaction. The running offset and total hit count are posted as LiveData while it works, then
 * a status message reports success or the error, and the database is closed either way.
 */
package se.cyvotro.guide.ui.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel
import se.cyvotro.guide.util.toISOString

@HiltViewModel
class DatabaseViewModel @Inject constructor(
    private val api: PlaceRemoteDataSource,
    private val moshi: Moshi,
    application: Application
) : AndroidViewModel(application) {
    private val _totalHits = MutableLiveData<Int>()
    val totalHits: LiveData<Int> = _totalHits

    private val _offset = MutableLiveData<Int>()
    val offset: LiveData<Int> = _offset

    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String> = _statusMessage

    fun createNewDatabase(name: String) {
        val database =
            PlaceDatabase.buildDatabase(
                getApplication<Application>().applicationContext,
                DatabaseConfig(name, false)
            );
        // The database is built on the calling thread, but the network and write work runs on
        // Dispatchers.IO, which is why every update uses postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            var hasError = false
            var errorMessage = ""
            var offset = 0
            var totalHits = 0
            val startedAt = ZonedDateTime.now()
            try {
                // Pages through all places and stores them in a single transaction
                database.runInTransaction {
                    do {
                        // Offset grows by each page's size, so 250 total hits in pages of 100
                        // gives offsets 100, 200 and then 250, where the loop stops.
                        val results = api.getPlace(offset, "19700101")
                        if (results is se.cyvotro.guide.domain.Result.Success) {
                            totalHits = results.data.totalHits
                            offset += results.data.results.size
                            database.placeDao().upsertPlaces(results.data.results.map { it.toDomainModel(moshi) })
                        } else if (results is se.cyvotro.guide.domain.Result.Error) {
                            hasError = true
                            errorMessage = results.exception.toString()
                        }
                        _totalHits.postValue(totalHits)
                        _offset.postValue(offset)
                    } while (!hasError && totalHits > offset)
                    if (hasError) {
                        _statusMessage.postValue("Database creation failed: $errorMessage")
                        // Throwing out of runInTransaction rolls the transaction back, so no page
                        // from this run is kept, and the catch below then replaces the status with
                        // the exception text.
                        throw Exception(errorMessage)
                    } else {
                        _statusMessage.postValue("Database creation succeeded:" + startedAt.toISOString())
                    }
                }
            } catch (e: Exception) {
                _statusMessage.postValue("Database creation failed: $e")
            } finally {
                // Closing here releases the database after success and after failure alike.
                database.close()
            }
        }
    }
}
