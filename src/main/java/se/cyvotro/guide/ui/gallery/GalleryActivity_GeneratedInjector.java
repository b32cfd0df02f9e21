/*
 * Declares the single method a component implements to inject a GalleryActivity.
 */
package se.cyvotro.guide.ui.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
