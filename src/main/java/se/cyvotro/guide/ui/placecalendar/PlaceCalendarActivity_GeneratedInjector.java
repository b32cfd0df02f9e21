/*
 * Declares the method a Hilt component implements to inject a PlaceCalendarActivity.
 */
package se.cyvotro.guide.ui.placecalendar;

public interface PlaceCalendarActivity_GeneratedInjector {
  void injectPlaceCalendarActivity(PlaceCalendarActivity placeCalendarActivity);
}
