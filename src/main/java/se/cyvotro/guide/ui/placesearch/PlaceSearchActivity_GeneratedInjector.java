/*
 * Lets a component inject dependencies into an existing PlaceSearchActivity instance.
 */
package se.cyvotro.guide.ui.placesearch;

public interface PlaceSearchActivity_GeneratedInjector {
  void injectPlaceSearchActivity(PlaceSearchActivity placeSearchActivity);
}
