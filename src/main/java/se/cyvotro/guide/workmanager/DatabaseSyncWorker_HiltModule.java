/*
 * Adds DatabaseSyncWorker's assisted factory to a map keyed by the worker's class name. Hilt's
 * worker factory uses that map to create the worker by name.
 */
package se.cyvotro.guide.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DatabaseSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("se.cyvotro.guide.workmanager.DatabaseSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DatabaseSyncWorker_AssistedFactory factory);
}
