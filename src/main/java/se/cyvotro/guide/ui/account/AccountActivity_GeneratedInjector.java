/*
 * Declares one method that performs member injection on a given AccountActivity.
 */
package se.cyvotro.guide.ui.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
