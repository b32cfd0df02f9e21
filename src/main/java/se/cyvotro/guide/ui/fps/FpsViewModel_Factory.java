/*
 * Builds FpsViewModel instances for Dagger from ten Providers, one per constructor dependency.
 * They cover context, database, user and location lookups, event searches, and bookmark add and
 * remove use cases. The providers are stored at construction and resolved only inside get(), which
 * asks each for a value and passes all ten to newInstance in constructor order. create is a static
 * alias for the constructor. newInstance calls the FpsViewModel constructor directly for callers
 * that hold concrete objects. No result is cached, so each get() produces a separate view model.
 */
package se.cyvotro.guide.ui.fps;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.BookmarkEhUseCase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase;
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase;
import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase;

public final class FpsViewModel_Factory implements Factory<FpsViewModel> {
  /**
   * The fields hold providers, not values, so getting a dependency is put off to each get().
   * Whether view models share objects is decided by the providers' own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider;

  private final Provider<SearchEventsByEhIdsUseCase> searchEventsByEhIdsProvider;

  private final Provider<SearchEventsByOrgIdUseCase> searchEventsByOrgIdProvider;

  private final Provider<BookmarkEhUseCase> bookmarkEhProvider;

  private final Provider<RemoveEhBookmarkUseCase> removeEhBookmarkProvider;

  /**
   * Only stores the references. Null arguments are not rejected here and would surface as a
   * NullPointerException on the first get().
   */
  public FpsViewModel_Factory(Provider<Context> contextProvider, Provider<PlaceDatabase> dbProvider,
      Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider,
      Provider<SearchEventsByEhIdsUseCase> searchEventsByEhIdsProvider,
      Provider<SearchEventsByOrgIdUseCase> searchEventsByOrgIdProvider,
      Provider<BookmarkEhUseCase> bookmarkEhProvider,
      Provider<RemoveEhBookmarkUseCase> removeEhBookmarkProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getEnhetsInfoProvider = getEnhetsInfoProvider;
    this.getUserProvider = getUserProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.getCalendarEventsByNextLinkProvider = getCalendarEventsByNextLinkProvider;
    this.searchEventsByEhIdsProvider = searchEventsByEhIdsProvider;
    this.searchEventsByOrgIdProvider = searchEventsByOrgIdProvider;
    this.bookmarkEhProvider = bookmarkEhProvider;
    this.removeEhBookmarkProvider = removeEhBookmarkProvider;
  }

  @Override
  public FpsViewModel get() {
    // Java evaluates these ten get() calls left to right. If one throws, the later providers are
    // never asked and no view model is created.
    return newInstance(contextProvider.get(), dbProvider.get(), getEnhetsInfoProvider.get(), getUserProvider.get(), getUserLocationProvider.get(), getCalendarEventsByNextLinkProvider.get(), searchEventsByEhIdsProvider.get(), searchEventsByOrgIdProvider.get(), bookmarkEhProvider.get(), removeEhBookmarkProvider.get());
  }

  /**
   * Static form of the constructor with no added logic or checks.
   */
  public static FpsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetEnhetsInfoUseCase> getEnhetsInfoProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<GetCalendarEventsByNextLinkUseCase> getCalendarEventsByNextLinkProvider,
      Provider<SearchEventsByEhIdsUseCase> searchEventsByEhIdsProvider,
      Provider<SearchEventsByOrgIdUseCase> searchEventsByOrgIdProvider,
      Provider<BookmarkEhUseCase> bookmarkEhProvider,
      Provider<RemoveEhBookmarkUseCase> removeEhBookmarkProvider) {
    return new FpsViewModel_Factory(contextProvider, dbProvider, getEnhetsInfoProvider, getUserProvider, getUserLocationProvider, getCalendarEventsByNextLinkProvider, searchEventsByEhIdsProvider, searchEventsByOrgIdProvider, bookmarkEhProvider, removeEhBookmarkProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, so it works without any
   * Provider. The parameter order mirrors the FpsViewModel constructor.
   */
  public static FpsViewModel newInstance(Context context, PlaceDatabase db,
      GetEnhetsInfoUseCase getEnhetsInfo, GetUserUseCase getUser,
      GetUserLocationUseCase getUserLocation,
      GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLink,
      SearchEventsByEhIdsUseCase searchEventsByEhIds, SearchEventsByOrgIdUseCase searchEventsByOrgId,
      BookmarkEhUseCase bookmarkEh, RemoveEhBookmarkUseCase removeEhBookmark) {
    return new FpsViewModel(context, db, getEnhetsInfo, getUser, getUserLocation, getCalendarEventsByNextLink, searchEventsByEhIds, searchEventsByOrgId, bookmarkEh, removeEhBookmark);
  }
}
