/*
 * Declares the method a Hilt component implements to inject a PlaceActivity.
 */
package se.cyvotro.guide.ui.place;

public interface PlaceActivity_GeneratedInjector {
  void injectPlaceActivity(PlaceActivity placeActivity);
}
