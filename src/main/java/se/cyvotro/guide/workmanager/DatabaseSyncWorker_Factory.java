/*
 * Creates DatabaseSyncWorker by combining two per-run arguments, the Context and WorkerParameters,
 * with a PlaceDatabase, a PlaceRemoteDataSource and a Moshi instance taken from Dagger providers.
 * DatabaseSyncWorker_AssistedFactory_Impl calls get for each worker it creates. newInstance is the
 * direct constructor path when all five values are already available.
 */
package se.cyvotro.guide.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource;

public final class DatabaseSyncWorker_Factory {
  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<PlaceRemoteDataSource> apiProvider;

  private final Provider<Moshi> moshiProvider;

  public DatabaseSyncWorker_Factory(Provider<PlaceDatabase> dbProvider,
      Provider<PlaceRemoteDataSource> apiProvider, Provider<Moshi> moshiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
  }

  public DatabaseSyncWorker get(Context context, WorkerParameters workerParams) {
    // The providers are queried on each call, so each worker receives whatever instances their
    // scopes yield at that moment.
    return newInstance(context, workerParams, dbProvider.get(), apiProvider.get(), moshiProvider.get());
  }

  public static DatabaseSyncWorker_Factory create(Provider<PlaceDatabase> dbProvider,
      Provider<PlaceRemoteDataSource> apiProvider, Provider<Moshi> moshiProvider) {
    return new DatabaseSyncWorker_Factory(dbProvider, apiProvider, moshiProvider);
  }

  public static DatabaseSyncWorker newInstance(Context appContext,
      WorkerParameters workerParams, PlaceDatabase db, PlaceRemoteDataSource api, Moshi moshi) {
    return new DatabaseSyncWorker(appContext, workerParams, db, api, moshi);
  }
}
