/*
 * Declares one method that performs member injection on a given CreateAccountActivity.
 */
package se.cyvotro.guide.ui.account;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
