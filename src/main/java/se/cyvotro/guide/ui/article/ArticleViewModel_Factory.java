/*
 * Builds an ArticleViewModel from four providers: context, the place database, user location and
 * article calendar event search. create and the constructor only store the providers. get pulls
 * one value from each and passes them to newInstance, which calls the view model's constructor, so
 * each get yields a new view model.
 */
package se.cyvotro.guide.ui.article;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<SearchArticleCalendarEventsUseCase> searchArticleCalendarEventsProvider;

  /**
   * The providers are stored unresolved, and no dependency is requested until get runs.
   */
  public ArticleViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchArticleCalendarEventsUseCase> searchArticleCalendarEventsProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.searchArticleCalendarEventsProvider = searchArticleCalendarEventsProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Java evaluates the arguments left to right, so the context provider is asked first and the
    // calendar search provider last. If one of them throws, the view model is never built.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserLocationProvider.get(), searchArticleCalendarEventsProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<SearchArticleCalendarEventsUseCase> searchArticleCalendarEventsProvider) {
    return new ArticleViewModel_Factory(contextProvider, dbProvider, getUserLocationProvider, searchArticleCalendarEventsProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * any providers.
   */
  public static ArticleViewModel newInstance(Context context, PlaceDatabase db,
      GetUserLocationUseCase getUserLocation,
      SearchArticleCalendarEventsUseCase searchArticleCalendarEvents) {
    return new ArticleViewModel(context, db, getUserLocation, searchArticleCalendarEvents);
  }
}
