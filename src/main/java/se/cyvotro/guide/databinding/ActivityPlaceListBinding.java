/*
 * Resolves the place list screen's nested toolbar binding and its list from an inflated tree, and
 * keeps both as final references. Callers either inflate, which builds the tree and then binds it,
 * or call bind directly on a tree they already have. Either way, a missing child ends in an
 * exception rather than a null field.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_place_list: a titled list of places.
 */
public final class ActivityPlaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarPlaceListBinding mainToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPlaceListBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarPlaceListBinding mainToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root itself rather than the parent. The root is
    // then added manually only when asked.
    View root = inflater.inflate(R.layout.activity_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar first, then list, and id always names the last one tried, so the message
    // points at the first absent child.
    missingId: {
      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      ToolbarPlaceListBinding binding_mainToolbar = ToolbarPlaceListBinding.bind(mainToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActivityPlaceListBinding((LinearLayout) rootView, binding_mainToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
