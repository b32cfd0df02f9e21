/*
 * Declares one method that performs member injection on a given SendPasswordResetEmailActivity.
 */
package se.cyvotro.guide.ui.account;

public interface SendPasswordResetEmailActivity_GeneratedInjector {
  void injectSendPasswordResetEmailActivity(
      SendPasswordResetEmailActivity sendPasswordResetEmailActivity);
}
