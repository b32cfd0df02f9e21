/*
 * Declares the hook that injects fields into a CalendarSearchActivity.
 */
package se.cyvotro.guide.ui.calendarsearch;

public interface CalendarSearchActivity_GeneratedInjector {
  void injectCalendarSearchActivity(CalendarSearchActivity calendarSearchActivity);
}
