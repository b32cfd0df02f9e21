/*
 * Binds the place list toolbar layout: a LinearLayout root with a left button and a title. inflate
 * builds the tree and passes it to bind. bind returns a binding when both children are found
 * beneath the root, and otherwise throws a NullPointerException naming the first absent id.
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
 * Binding for R.layout.toolbar_place_list, the title bar with a back button that the place list,
 * gallery and place calendar screens include.
 */
public final class ToolbarPlaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView textView;

  private ToolbarPlaceListBinding(@NonNull LinearLayout rootView, @NonNull Button leftButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlaceListBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported: leftButton first, then textView.
    missingId: {
      id = R.id.leftButton;
      // Returns null when no descendant has this id. A match of another type fails the cast to
      // Button.
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToolbarPlaceListBinding((LinearLayout) rootView, leftButton, textView);
    }
    // Reports the failing id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
