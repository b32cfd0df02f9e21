/*
 * Declares one method that performs member injection on a given SignInActivity.
 */
package se.cyvotro.guide.ui.account;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
