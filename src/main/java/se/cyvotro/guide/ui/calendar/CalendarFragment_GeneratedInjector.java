/*
 * Declares one method through which a CalendarFragment receives its injected dependencies.
 */
package se.cyvotro.guide.ui.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
