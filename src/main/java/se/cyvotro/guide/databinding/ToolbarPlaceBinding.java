/*
 * Binds the place toolbar layout: a FrameLayout root holding a close button and a separate view
 * with id toolbar. inflate creates the tree and calls bind. bind requires both children below the
 * root and throws a NullPointerException naming the first missing id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.toolbar_place: a bar that fades while the list scrolls, and a close
 * button that stays.
 */
public final class ToolbarPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Typed as plain View, so any kind of view under this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View toolbar;

  private ToolbarPlaceBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView attaches the root when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlaceBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first, so its id is reported if both views are absent.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Searches below the root only. Because the target type is View, a found view cannot cause a
      // cast failure here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ToolbarPlaceBinding((FrameLayout) rootView, closeButton, toolbar);
    }
    // Turns the missing id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
