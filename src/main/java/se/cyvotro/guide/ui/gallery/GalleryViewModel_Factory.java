/*
 * Builds GalleryViewModel instances from a Context provider and a PlaceDatabase provider. create
 * only stores the providers; get resolves both at call time and passes them to newInstance, so
 * each get returns a new view model.
 */
package se.cyvotro.guide.ui.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  public GalleryViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(contextProvider.get(), dbProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider) {
    return new GalleryViewModel_Factory(contextProvider, dbProvider);
  }

  /**
   * Arguments go to the GalleryViewModel constructor in this order: context first, then database.
   */
  public static GalleryViewModel newInstance(Context context, PlaceDatabase db) {
    return new GalleryViewModel(context, db);
  }
}
