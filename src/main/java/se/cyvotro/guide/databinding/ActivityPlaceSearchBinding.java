/*
 * Collects the search screen's filter view, its nested search toolbar binding and the second list
 * into one object with final fields. inflate produces the tree and passes it to bind. bind checks
 * filterView, mainToolbar and recyclerView2 in that order, builds the toolbar's binding in
 * between, and throws NullPointerException naming the first child not found.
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
import se.cyvotro.guide.ui.customviews.Filter1View;

/**
 * Binding for R.layout.activity_place_search: the search field, the filter panel and the county
 * and municipality list.
 */
public final class ActivityPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Filter1View filterView;

  @NonNull
  public final ToolbarPlaceSearchBinding mainToolbar;

  @NonNull
  public final RecyclerView recyclerView2;

  private ActivityPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Filter1View filterView, @NonNull ToolbarPlaceSearchBinding mainToolbar,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.mainToolbar = mainToolbar;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw; the one-argument
    // overload avoids this by passing false.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. With filterView present but mainToolbar absent, the
    // break leaves id as R.id.mainToolbar and the message reports that name.
    missingId: {
      id = R.id.filterView;
      Filter1View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      ToolbarPlaceSearchBinding binding_mainToolbar = ToolbarPlaceSearchBinding.bind(mainToolbar);

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The object is built only after all three lookups have returned non-null views.
      return new ActivityPlaceSearchBinding((LinearLayout) rootView, filterView,
          binding_mainToolbar, recyclerView2);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
