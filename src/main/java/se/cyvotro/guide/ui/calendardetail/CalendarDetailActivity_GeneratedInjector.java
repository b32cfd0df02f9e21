/*
 * Declares the hook that injects fields into a CalendarDetailActivity.
 */
package se.cyvotro.guide.ui.calendardetail;

public interface CalendarDetailActivity_GeneratedInjector {
  void injectCalendarDetailActivity(CalendarDetailActivity calendarDetailActivity);
}
