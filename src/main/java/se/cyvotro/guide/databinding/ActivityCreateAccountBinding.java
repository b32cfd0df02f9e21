/*
 * Collects the create account layout's views into typed fields: four text input layouts, the
 * create button, two text views and the included toolbar's binding. Instances come only from bind,
 * reached directly or through inflate after the tree is built. bind looks up the children in
 * alphabetical field order and builds the toolbar binding as soon as its include is found. It
 * aborts with a NullPointerException naming the first missing id, so no partly filled binding is
 * returned.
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
 * Binding for R.layout.activity_create_account: name, e-mail, password and its repetition.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueWithoutAccountTextView;

  @NonNull
  public final Button createAccountButton;

  /**
   * These are the Material text input wrappers; the text fields inside them are not held by this
   * binding.
   */
  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Binding of the included account toolbar, not the include's view.
   */
  @NonNull
  public final ToolbarAccountBinding mainToolbar;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final TextView termsTextView;

  private ActivityCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueWithoutAccountTextView, @NonNull Button createAccountButton,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull ToolbarAccountBinding mainToolbar,
      @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull TextInputLayout repeatPasswordTextInputLayout, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.continueWithoutAccountTextView = continueWithoutAccountTextView;
    this.createAccountButton = createAccountButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.mainToolbar = mainToolbar;
    this.nameTextInputLayout = nameTextInputLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and those of its layout attributes that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing id here; for example, if only
    // termsTextView is absent, every earlier lookup succeeds and the message names termsTextView's
    // resource.
    int id;
    missingId: {
      id = R.id.continueWithoutAccountTextView;
      TextView continueWithoutAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutAccountTextView == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Reached only when the include is present, so the nested bind never gets null; any
      // exception from it propagates before the remaining fields are looked up.
      ToolbarAccountBinding binding_mainToolbar = ToolbarAccountBinding.bind(mainToolbar);

      id = R.id.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordTextInputLayout;
      TextInputLayout repeatPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ActivityCreateAccountBinding((LinearLayout) rootView,
          continueWithoutAccountTextView, createAccountButton, emailTextInputLayout,
          binding_mainToolbar, nameTextInputLayout, passwordTextInputLayout,
          repeatPasswordTextInputLayout, termsTextView);
    }
    // Reached only by a break; getResourceName yields the qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
