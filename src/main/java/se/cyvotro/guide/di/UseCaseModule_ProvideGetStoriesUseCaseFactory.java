/*
 * Builds a GetStoriesUseCase from a StoryRemoteDataSource. get() pulls the data source from its
 * provider and passes it to the static provide method, which delegates to UseCaseModule.INSTANCE
 * and refuses a null return. The single-story factory in this package draws on the same data
 * source type.
 */
package se.cyvotro.guide.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetStoriesUseCase;
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource;

/**
 * Delegates to {@code UseCaseModule.provideGetStoriesUseCase}; get() asks each provider anew on
 * every call.
 */
public final class UseCaseModule_ProvideGetStoriesUseCaseFactory implements Factory<GetStoriesUseCase> {
  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider;

  public UseCaseModule_ProvideGetStoriesUseCaseFactory(Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider) {
    this.storyRemoteDataSourceProvider = storyRemoteDataSourceProvider;
  }

  @Override
  public GetStoriesUseCase get() {
    return provideGetStoriesUseCase(storyRemoteDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideGetStoriesUseCaseFactory create(Provider<StoryRemoteDataSource> storyRemoteDataSourceProvider) {
    return new UseCaseModule_ProvideGetStoriesUseCaseFactory(storyRemoteDataSourceProvider);
  }

  public static GetStoriesUseCase provideGetStoriesUseCase(StoryRemoteDataSource storyRemoteDataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetStoriesUseCase(storyRemoteDataSource));
  }
}
