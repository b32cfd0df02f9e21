/*
 * Finds the five views of the account layout under a root LinearLayout and keeps them as final
 * fields, so callers reach them without doing their own lookups. inflate creates the layout and
 * passes it to bind, which either returns a complete binding or throws, naming the first view it
 * could not find.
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

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_account: create an account, sign in, or go on without one.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueWithoutAccountTextView;

  @NonNull
  public final Button continueWithGoogleButton;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView termsTextView;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueWithoutAccountTextView, @NonNull Button continueWithGoogleButton,
      @NonNull Button createAccountButton,
      @NonNull Button signInButton, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.continueWithoutAccountTextView = continueWithoutAccountTextView;
    this.continueWithGoogleButton = continueWithGoogleButton;
    this.createAccountButton = createAccountButton;
    this.signInButton = signInButton;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so bind always
    // receives the layout's own root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so breaking out of the missingId block leaves the ID of
   * the first absent view for the error; once one view is missing, the later views are not
   * searched.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueWithoutAccountTextView;
      TextView continueWithoutAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutAccountTextView == null) {
        break missingId;
      }

      id = R.id.continueWithGoogleButton;
      Button continueWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithGoogleButton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // views were found.
      return new ActivityAccountBinding((LinearLayout) rootView, continueWithoutAccountTextView,
          continueWithGoogleButton, createAccountButton, signInButton, termsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
