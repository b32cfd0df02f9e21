/*
 * Builds StoryViewModel instances for Dagger by taking a Context, a PlaceDatabase and a
 * GetStoryUseCase from their providers on each get() call. Each call therefore yields a new view
 * model with its dependencies resolved at that moment.
 */
package se.cyvotro.guide.ui.story;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetStoryUseCase;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetStoryUseCase> getStoryProvider;

  public StoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetStoryUseCase> getStoryProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getStoryProvider = getStoryProvider;
  }

  @Override
  public StoryViewModel get() {
    // Providers are resolved in constructor-argument order, and no StoryViewModel is cached
    // between calls.
    return newInstance(contextProvider.get(), dbProvider.get(), getStoryProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetStoryUseCase> getStoryProvider) {
    return new StoryViewModel_Factory(contextProvider, dbProvider, getStoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, so no providers
   * are involved.
   */
  public static StoryViewModel newInstance(Context context, PlaceDatabase db, GetStoryUseCase getStory) {
    return new StoryViewModel(context, db, getStory);
  }
}
