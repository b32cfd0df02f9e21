/*
 * Binds the unit page's toolbar layout: a FrameLayout root that holds a close button, the app's
 * own CustomCheckBox, a title, and a separate FrameLayout with id toolbar. inflate creates the
 * tree and calls bind. bind finds all four children by id and throws a NullPointerException naming
 * the first one that is missing.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.CustomCheckBox;

/**
 * Binding for R.layout.toolbar_fps: the unit page's bar with its name, a close button and the
 * like check box that bookmarks the unit.
 */
public final class ToolbarFpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CustomCheckBox likeCheckBox;

  @NonNull
  public final TextView textView;

  /**
   * Found by lookup below the root, unlike the toolbar field of Toolbar1Binding and
   * Toolbar2Binding, which is the root itself. It is therefore a distinct view from rootView.
   */
  @NonNull
  public final FrameLayout toolbar;

  private ToolbarFpsBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
      @NonNull CustomCheckBox likeCheckBox, @NonNull TextView textView,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.likeCheckBox = likeCheckBox;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFpsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first miss in the order close, like,
    // text, toolbar.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.likeCheckBox;
      // The lookup result is cast to the app's CustomCheckBox. A plain check box or any other view
      // under this id throws ClassCastException.
      CustomCheckBox likeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (likeCheckBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById does not match the root, so a root carrying this id would not satisfy
      // this lookup.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must also be a FrameLayout for the
      // cast to succeed.
      return new ToolbarFpsBinding((FrameLayout) rootView, closeButton, likeCheckBox, textView,
          toolbar);
    }
    // Names the missing id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
