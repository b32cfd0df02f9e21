/*
 * Holds typed references to the database layout's button, input field and three status text views
 * under a LinearLayout root. inflate creates the views and delegates to bind. bind finds each
 * child by id in turn and throws NullPointerException naming the first one missing; it can also be
 * used on a tree inflated elsewhere.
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
 * Binding for R.layout.activity_database, the developer screen that builds a place database.
 */
public final class ActivityDatabaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createDatabaseButton;

  @NonNull
  public final TextView offsetTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * A Material TextInputLayout; the text field it wraps is not held separately.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView totalHitsTextView;

  private ActivityDatabaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button createDatabaseButton, @NonNull TextView offsetTextView,
      @NonNull TextView statusTextView, @NonNull TextInputLayout textField,
      @NonNull TextView totalHitsTextView) {
    this.rootView = rootView;
    this.createDatabaseButton = createDatabaseButton;
    this.offsetTextView = offsetTextView;
    this.statusTextView = statusTextView;
    this.textField = textField;
    this.totalHitsTextView = totalHitsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so every returned instance has all its fields non-null.
   */
  @NonNull
  public static ActivityDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the explicit addView below attaches when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatabaseBinding bind(@NonNull View rootView) {
    // The current lookup's id; after a break it identifies the missing view, so the order below
    // (button, offset, status, field, total hits) decides which view is reported when several are
    // absent.
    int id;
    missingId: {
      id = R.id.createDatabaseButton;
      Button createDatabaseButton = ViewBindings.findChildViewById(rootView, id);
      if (createDatabaseButton == null) {
        break missingId;
      }

      id = R.id.offsetTextView;
      TextView offsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (offsetTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.totalHitsTextView;
      TextView totalHitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalHitsTextView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws.
      return new ActivityDatabaseBinding((LinearLayout) rootView, createDatabaseButton,
          offsetTextView, statusTextView, textField, totalHitsTextView);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
