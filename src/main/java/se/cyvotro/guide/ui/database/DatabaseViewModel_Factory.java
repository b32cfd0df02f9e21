/*
 * Builds DatabaseViewModel instances from a PlaceRemoteDataSource, a Moshi instance and the
 * Application. Each value is taken from its provider only when get runs, then handed through
 * newInstance to the constructor in that order.
 */
package se.cyvotro.guide.ui.database;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource;

public final class DatabaseViewModel_Factory implements Factory<DatabaseViewModel> {
  private final Provider<PlaceRemoteDataSource> apiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Application> applicationProvider;

  public DatabaseViewModel_Factory(Provider<PlaceRemoteDataSource> apiProvider,
      Provider<Moshi> moshiProvider, Provider<Application> applicationProvider) {
    this.apiProvider = apiProvider;
    this.moshiProvider = moshiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseViewModel get() {
    // Providers are resolved on every call and nothing is cached, so each call yields a fresh
    // DatabaseViewModel.
    return newInstance(apiProvider.get(), moshiProvider.get(), applicationProvider.get());
  }

  public static DatabaseViewModel_Factory create(Provider<PlaceRemoteDataSource> apiProvider,
      Provider<Moshi> moshiProvider, Provider<Application> applicationProvider) {
    return new DatabaseViewModel_Factory(apiProvider, moshiProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the three objects build the ViewModel directly.
   */
  public static DatabaseViewModel newInstance(PlaceRemoteDataSource api, Moshi moshi,
      Application application) {
    return new DatabaseViewModel(api, moshi, application);
  }
}
