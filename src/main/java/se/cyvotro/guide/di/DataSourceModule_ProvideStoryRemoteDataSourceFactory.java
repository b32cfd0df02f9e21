/*
 * Builds a StoryRemoteDataSource that needs no inputs, so the factory holds no state and one
 * shared instance is handed out. get() forwards to the static provide method, which calls
 * DataSourceModule.INSTANCE.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource;

/**
 * Delegates to {@code DataSourceModule.provideStoryRemoteDataSource}, which takes no arguments, so
 * one instance serves every create().
 */
public final class DataSourceModule_ProvideStoryRemoteDataSourceFactory implements Factory<StoryRemoteDataSource> {
  /**
   * Each call goes to the module again; whether the data source is new or shared depends on
   * DataSourceModule.
   */
  @Override
  public StoryRemoteDataSource get() {
    return provideStoryRemoteDataSource();
  }

  public static DataSourceModule_ProvideStoryRemoteDataSourceFactory create() {
    // Returns the holder's single factory, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static StoryRemoteDataSource provideStoryRemoteDataSource() {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideStoryRemoteDataSource());
  }

  /**
   * Nested holder class, so the shared factory is built only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideStoryRemoteDataSourceFactory INSTANCE = new DataSourceModule_ProvideStoryRemoteDataSourceFactory();
  }
}
