/*
 * Binds the fps layout, a FrameLayout root with a list and an included toolbar, held as typed
 * fields. inflate builds the tree and calls bind. bind finds the list and then the toolbar
 * include, wraps the include in its own binding class, and throws NullPointerException naming the
 * first absent view.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_fps: the unit page's list under a fading toolbar.
 */
public final class ActivityFpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar's binding, so its children are reachable without further lookups here.
   */
  @NonNull
  public final ToolbarFpsBinding toolbarContainer;

  private ActivityFpsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarFpsBinding toolbarContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFpsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and reaches the throw with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarFpsBinding binding_toolbarContainer = ToolbarFpsBinding.bind(toolbarContainer);

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ActivityFpsBinding((FrameLayout) rootView, recyclerView, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
