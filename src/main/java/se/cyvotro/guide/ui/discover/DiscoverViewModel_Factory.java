/*
 * Builds DiscoverViewModel instances for Dagger from one Provider per constructor dependency, and
 * resolves them only when get() is called. Each get() pulls a value from all eight providers in
 * constructor order and hands them to newInstance, which calls the constructor. create wraps a set
 * of providers in a new factory. newInstance lets callers that already hold concrete objects skip
 * the providers. Nothing is cached here, so every get() yields a new view model.
 */
package se.cyvotro.guide.ui.discover;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetArticlesUseCase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase;
import se.cyvotro.guide.domain.GetStoriesUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  /**
   * Providers are stored rather than values, so resolution waits until get(). Whether repeated
   * calls share objects depends on each provider's own scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<GetDiscoverViewConfigUseCase> getDiscoverViewConfigProvider;

  private final Provider<SearchNearbyCalendarEvents2UseCase> searchNearbyCalendarEvents2Provider;

  private final Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider;

  private final Provider<GetArticlesUseCase> getArticlesProvider;

  private final Provider<GetStoriesUseCase> getStoriesProvider;

  public DiscoverViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetDiscoverViewConfigUseCase> getDiscoverViewConfigProvider,
      Provider<SearchNearbyCalendarEvents2UseCase> searchNearbyCalendarEvents2Provider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider,
      Provider<GetArticlesUseCase> getArticlesProvider,
      Provider<GetStoriesUseCase> getStoriesProvider) {
    // Only stores references. A null provider is not rejected here and would surface as a
    // NullPointerException on the first get().
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.getDiscoverViewConfigProvider = getDiscoverViewConfigProvider;
    this.searchNearbyCalendarEvents2Provider = searchNearbyCalendarEvents2Provider;
    this.getCalendarEventsByNextLinkProvider = getCalendarEventsByNextLinkProvider;
    this.getArticlesProvider = getArticlesProvider;
    this.getStoriesProvider = getStoriesProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Java evaluates these get() calls left to right. If one provider throws, the later ones are
    // never asked and no view model is created.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserLocationProvider.get(), getDiscoverViewConfigProvider.get(), searchNearbyCalendarEvents2Provider.get(), getCalendarEventsByNextLinkProvider.get(), getArticlesProvider.get(), getStoriesProvider.get());
  }

  /**
   * Static form of the constructor with no extra checks or logic.
   */
  public static DiscoverViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetDiscoverViewConfigUseCase> getDiscoverViewConfigProvider,
      Provider<SearchNearbyCalendarEvents2UseCase> searchNearbyCalendarEvents2Provider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider,
      Provider<GetArticlesUseCase> getArticlesProvider,
      Provider<GetStoriesUseCase> getStoriesProvider) {
    return new DiscoverViewModel_Factory(contextProvider, dbProvider, getUserLocationProvider, getDiscoverViewConfigProvider, searchNearbyCalendarEvents2Provider, getCalendarEventsByNextLinkProvider, getArticlesProvider, getStoriesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so tests or other wiring can build the view
   * model without any Provider. The parameter order mirrors the DiscoverViewModel constructor.
   */
  public static DiscoverViewModel newInstance(Context context, PlaceDatabase db,
      GetUserLocationUseCase getUserLocation, GetDiscoverViewConfigUseCase getDiscoverViewConfig,
      SearchNearbyCalendarEvents2UseCase searchNearbyCalendarEvents2,
      GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLink,
      GetArticlesUseCase getArticles, GetStoriesUseCase getStories) {
    return new DiscoverViewModel(context, db, getUserLocation, getDiscoverViewConfig, searchNearbyCalendarEvents2, getCalendarEventsByNextLink, getArticles, getStories);
  }
}
