/*
 * Gathers every view the sign-in screen uses into final fields resolved once per inflated tree:
 * two text input layouts, three buttons, two text views and the nested account toolbar binding.
 * Callers either inflate, which creates the tree and passes it to bind, or bind a tree they
 * already hold. bind checks the eight children one after another in alphabetical order of their
 * ids and stops at the first absent one, so the fields are set only when all are present.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_sign_in. The e-mail and password fields are read through the
 * layouts' editText.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueWithGoogleButton;

  @NonNull
  public final Button continueWithoutAccountButton;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final ToolbarAccountBinding mainToolbar;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView termsTextView;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueWithGoogleButton, @NonNull Button continueWithoutAccountButton,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextView forgotPasswordTextView, @NonNull ToolbarAccountBinding mainToolbar,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull Button signInButton,
      @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.continueWithGoogleButton = continueWithGoogleButton;
    this.continueWithoutAccountButton = continueWithoutAccountButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.mainToolbar = mainToolbar;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.signInButton = signInButton;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // inflate then returns the root itself, not the parent, so bind gets the new root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view just looked up. If continueWithGoogleButton and
    // continueWithoutAccountButton are found but emailTextInputLayout is not, the checks stop
    // there and the message names emailTextInputLayout; later views go unchecked.
    missingId: {
      id = R.id.continueWithGoogleButton;
      Button continueWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithGoogleButton == null) {
        break missingId;
      }

      id = R.id.continueWithoutAccountButton;
      Button continueWithoutAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutAccountButton == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built midway through the checks, right after its view is
      // found, so it exists only if the four earlier lookups succeeded.
      ToolbarAccountBinding binding_mainToolbar = ToolbarAccountBinding.bind(mainToolbar);

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, which follow the same order as the
      // lookups. The root must be a LinearLayout or this cast throws.
      return new ActivitySignInBinding((LinearLayout) rootView, continueWithGoogleButton,
          continueWithoutAccountButton,
          emailTextInputLayout, forgotPasswordTextView, binding_mainToolbar,
          passwordTextInputLayout, signInButton, termsTextView);
    }
    // Reached only through a break, so id here is the first missing view, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
