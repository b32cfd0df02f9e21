/*
 * Builds a GetStoryUseCase from a StoryRemoteDataSource via UseCaseModule.INSTANCE. get() resolves
 * the data source and forwards it to the static provide method, the one call site of the module
 * method here, which checks the result for null.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetStoryUseCase;
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetStoryUseCase}; get() asks each provider anew on every
 * call.
 */
public final class UseCaseModule_ProvideGetStoryUseCaseFactory implements Factory<GetStoryUseCase> {
  private final Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider;

  /**
   * The provider is stored as given; calling it is left to get().
   */
  public UseCaseModule_ProvideGetStoryUseCaseFactory(Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider) {
    this.storyRemoteDataSourceProvider = storyRemoteDataSourceProvider;
  }

  @Override
  public GetStoryUseCase get() {
    return provideGetStoryUseCase(storyRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetStoryUseCaseFactory create(Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetStoryUseCaseFactory(storyRemoteDataSourceProvider);
  }

  public static GetStoryUseCase provideGetStoryUseCase(StoryRemoteDataSource storyRemoteDataSource) {
    // A null from the module becomes a NullPointerException, so get() does not return null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetStoryUseCase(storyRemoteDataSource));
  }
}
