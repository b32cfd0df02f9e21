/*
 * Builds PlaceViewModel instances for Dagger from ten Providers kept in final fields. The
 * constructor or create only stores the providers. Each get call resolves every provider again and
 * passes the results in a fixed order to newInstance, which calls the PlaceViewModel constructor.
 * newInstance can also be called directly with objects that are already built, which skips the
 * providers.
 */
package se.cyvotro.guide.ui.place;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase;
import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase;
import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase;
import se.cyvotro.guide.domain.GetBadgeConfigUseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase;
import se.cyvotro.guide.domain.UpdateUserProfileUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceViewModel_Factory implements Factory<PlaceViewModel> {
  // Providers are stored instead of values, so nothing is resolved until get runs. Whether
  // repeated get calls share a dependency depends on how that dependency's binding is scoped, not
  // on this class.
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetPlaceUpcomingCalendarEvents3UseCase> getPlaceUpcomingCalendarEventsProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider;

  private final Provider<BookmarkPlaceAsVisitedUseCase> bookmarkPlaceAsVisitedProvider;

  private final Provider<BookmarkPlaceAsWishedUseCase> bookmarkPlaceAsWishedProvider;

  private final Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider;

  private final Provider<GetBadgeConfigUseCase> getBadgeConfigProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileProvider;

  // Only assigns fields and calls no provider, so building the factory cannot fail because of a
  // dependency.
  public PlaceViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetPlaceUpcomingCalendarEvents3UseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider,
      Provider<BookmarkPlaceAsVisitedUseCase> bookmarkPlaceAsVisitedProvider,
      Provider<BookmarkPlaceAsWishedUseCase> bookmarkPlaceAsWishedProvider,
      Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getPlaceUpcomingCalendarEventsProvider = getPlaceUpcomingCalendarEventsProvider;
    this.getUserProvider = getUserProvider;
    this.bookmarkPlaceAsFavoriteProvider = bookmarkPlaceAsFavoriteProvider;
    this.bookmarkPlaceAsVisitedProvider = bookmarkPlaceAsVisitedProvider;
    this.bookmarkPlaceAsWishedProvider = bookmarkPlaceAsWishedProvider;
    this.removePlaceBookmarkProvider = removePlaceBookmarkProvider;
    this.getBadgeConfigProvider = getBadgeConfigProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
  }

  @Override
  public PlaceViewModel get() {
    // Java evaluates these arguments left to right, so contextProvider is asked first and
    // updateUserProfileProvider last. If any provider throws, the later providers are not called
    // and no PlaceViewModel is built. Each of the ten types is distinct, so putting an argument in
    // the wrong place fails to compile instead of silently wiring the wrong object.
    return newInstance(contextProvider.get(), dbProvider.get(), getPlaceUpcomingCalendarEventsProvider.get(), getUserProvider.get(), bookmarkPlaceAsFavoriteProvider.get(), bookmarkPlaceAsVisitedProvider.get(), bookmarkPlaceAsWishedProvider.get(), removePlaceBookmarkProvider.get(), getBadgeConfigProvider.get(), updateUserProfileProvider.get());
  }

  // Does the same as the constructor. Each call returns a new factory object, unlike the key
  // factory in this package, which hands out one shared instance.
  public static PlaceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<GetPlaceUpcomingCalendarEvents3UseCase> getPlaceUpcomingCalendarEventsProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider,
      Provider<BookmarkPlaceAsVisitedUseCase> bookmarkPlaceAsVisitedProvider,
      Provider<BookmarkPlaceAsWishedUseCase> bookmarkPlaceAsWishedProvider,
      Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileProvider) {
    return new PlaceViewModel_Factory(contextProvider, dbProvider, getPlaceUpcomingCalendarEventsProvider, getUserProvider, bookmarkPlaceAsFavoriteProvider, bookmarkPlaceAsVisitedProvider, bookmarkPlaceAsWishedProvider, removePlaceBookmarkProvider, getBadgeConfigProvider, updateUserProfileProvider);
  }

  // Makes no provider lookups. Its parameter list matches the PlaceViewModel constructor one to
  // one, so adding or removing a dependency there means editing this method, the call in get, the
  // fields and both provider parameter lists together.
  public static PlaceViewModel newInstance(Context context, PlaceDatabase db,
      GetPlaceUpcomingCalendarEvents3UseCase getPlaceUpcomingCalendarEvents, GetUserUseCase getUser,
      BookmarkPlaceAsFavoriteUseCase bookmarkPlaceAsFavorite,
      BookmarkPlaceAsVisitedUseCase bookmarkPlaceAsVisited,
      BookmarkPlaceAsWishedUseCase bookmarkPlaceAsWished,
      RemovePlaceBookmarkUseCase removePlaceBookmark, GetBadgeConfigUseCase getBadgeConfig,
      UpdateUserProfileUseCase updateUserProfile) {
    return new PlaceViewModel(context, db, getPlaceUpcomingCalendarEvents, getUser, bookmarkPlaceAsFavorite, bookmarkPlaceAsVisited, bookmarkPlaceAsWished, removePlaceBookmark, getBadgeConfig, updateUserProfile);
  }
}
