/*
 * Declares the method through which a ContactInformationActivity gets its injected members.
 */
package se.cyvotro.guide.ui.contactinformation;

public interface ContactInformationActivity_GeneratedInjector {
  void injectContactInformationActivity(ContactInformationActivity contactInformationActivity);
}
