/*
 * Binds the account toolbar layout: a LinearLayout root and its single back button. inflate
 * creates the tree and passes it to bind. bind returns the binding if leftButton exists below the
 * root, and otherwise throws a NullPointerException naming that id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.toolbar_account, the back button bar of the sign-in, create-account and
 * password-reset screens.
 */
public final class ToolbarAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  private ToolbarAccountBinding(@NonNull LinearLayout rootView, @NonNull Button leftButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater size the root from its layout params. Attaching is manual,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAccountBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break can only mean leftButton was not found.
    missingId: {
      id = R.id.leftButton;
      // Searches descendants of the root only, and casts the match to Button.
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ToolbarAccountBinding((LinearLayout) rootView, leftButton);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
