/*
 * Lets Dagger create DatabaseSyncWorker from WorkManager's runtime Context and WorkerParameters.
 */
package se.cyvotro.guide.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DatabaseSyncWorker_AssistedFactory extends WorkerAssistedFactory<DatabaseSyncWorker> {
}
