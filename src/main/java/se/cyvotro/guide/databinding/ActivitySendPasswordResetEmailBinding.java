/*
 * Exposes the password-reset screen's e-mail input layout, nested account toolbar binding, send
 * button and terms text as final fields resolved once from an inflated tree. inflate builds and
 * binds in one call, and bind can also be applied to an existing tree. The four children are
 * checked in a fixed order, and the first one missing aborts construction with an exception naming
 * it, so a half-built binding is never returned.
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
 * Binding for R.layout.activity_send_password_reset_email.
 */
public final class ActivitySendPasswordResetEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ToolbarAccountBinding mainToolbar;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final TextView termsTextView;

  private ActivitySendPasswordResetEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull ToolbarAccountBinding mainToolbar,
      @NonNull Button sendEmailButton, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.emailTextInputLayout = emailTextInputLayout;
    this.mainToolbar = mainToolbar;
    this.sendEmailButton = sendEmailButton;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPasswordResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPasswordResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. inflate itself does not attach; that is
    // left to the branch below, so bind receives the new root.
    View root = inflater.inflate(R.layout.activity_send_password_reset_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPasswordResetEmailBinding bind(@NonNull View rootView) {
    int id;
    // If only the terms text were absent, three lookups would succeed and id would end as
    // R.id.termsTextView, which the message then names.
    missingId: {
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
      // The toolbar view is wrapped in its own ToolbarAccountBinding before the remaining lookups,
      // so anything that call throws shows before the button or text is checked.
      ToolbarAccountBinding binding_mainToolbar = ToolbarAccountBinding.bind(mainToolbar);

      id = R.id.sendEmailButton;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type fails with ClassCastException.
      return new ActivitySendPasswordResetEmailBinding((LinearLayout) rootView,
          emailTextInputLayout, binding_mainToolbar, sendEmailButton, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
