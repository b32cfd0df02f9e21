/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters to
 * DatabaseSyncWorker_Factory. That factory supplies the injected database, remote data source and
 * Moshi instance.
 */
package se.cyvotro.guide.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DatabaseSyncWorker_AssistedFactory_Impl implements DatabaseSyncWorker_AssistedFactory {
  private final DatabaseSyncWorker_Factory delegateFactory;

  DatabaseSyncWorker_AssistedFactory_Impl(DatabaseSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DatabaseSyncWorker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<DatabaseSyncWorker_AssistedFactory> create(
      DatabaseSyncWorker_Factory delegateFactory) {
    // Wraps a single implementation instance in a Provider, so every lookup returns that same
    // factory.
    return InstanceFactory.create(new DatabaseSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
