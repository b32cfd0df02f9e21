/*
 * Binds the map layout, a FrameLayout root holding a fragment container for the map and an
 * included toolbar. inflate creates the tree and hands it to bind. bind finds the container and
 * then the toolbar include, binds the include through Toolbar2Binding, and throws
 * NullPointerException naming the first missing id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_map: the map fragment under the map toolbar.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fragment container only; the map fragment inside it is not held by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Toolbar2Binding mapToolbar;

  private ActivityMapBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView map,
      @NonNull Toolbar2Binding mapToolbar) {
    this.rootView = rootView;
    this.map = map;
    this.mapToolbar = mapToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so if both views are missing the message names the
    // map container, not the toolbar.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapToolbar;
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_mapToolbar = Toolbar2Binding.bind(mapToolbar);

      return new ActivityMapBinding((FrameLayout) rootView, map, binding_mapToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
