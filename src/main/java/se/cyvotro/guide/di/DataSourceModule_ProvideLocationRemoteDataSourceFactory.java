/*
 * Builds a LocationRemoteDataSource from an Android Context. get() takes the Context from the
 * stored provider and passes it through the static provide method to DataSourceModule.INSTANCE,
 * and callers can use that static method directly when they hold a Context.
 */
package se.cyvotro.guide.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource;

/**
 * Delegates to {@code DataSourceModule.provideLocationRemoteDataSource}; get() asks each provider
 * anew on every call.
 */
public final class DataSourceModule_ProvideLocationRemoteDataSourceFactory implements Factory<LocationRemoteDataSource> {
  /**
   * The Context is resolved only inside get(), so the Context passed on is whatever the provider
   * yields at that moment.
   */
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideLocationRemoteDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRemoteDataSource get() {
    // No result is kept, so repeated calls reach the module again with the provider's current
    // Context.
    return provideLocationRemoteDataSource(contextProvider.get());
  }

  public static DataSourceModule_ProvideLocationRemoteDataSourceFactory create(Provider<Context> contextProvider) {
    // Each call returns a new factory around the given Context provider.
    return new DataSourceModule_ProvideLocationRemoteDataSourceFactory(contextProvider);
  }

  public static LocationRemoteDataSource provideLocationRemoteDataSource(Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLocationRemoteDataSource(context));
  }
}
