/*
 * Lets a component inject dependencies into an existing PlaceListActivity instance.
 */
package se.cyvotro.guide.ui.placelist;

public interface PlaceListActivity_GeneratedInjector {
  void injectPlaceListActivity(PlaceListActivity placeListActivity);
}
