/*
 * Declares one method through which an AppInformationActivity receives its injected dependencies.
 */
package se.cyvotro.guide.ui.appinformation;

public interface AppInformationActivity_GeneratedInjector {
  void injectAppInformationActivity(AppInformationActivity appInformationActivity);
}
