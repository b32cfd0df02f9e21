/*
 * Gathers typed references to the views of the fragment_churches layout, whose root is a
 * ConstraintLayout: two filter views, two guidelines, a map container, a list and a sliding panel
 * with its container. mainToolbar and mapToolbar are roots of included layouts, so bind wraps each
 * in its own Toolbar1Binding or Toolbar2Binding rather than storing the bare view. Both inflate
 * overloads end in bind, which looks up every child and throws on the first one missing.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import old.com.sothree.slidinguppanel.SlidingUpPanelLayout;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.Filter1View;

public final class FragmentChurchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Filter1View filterView;

  /**
   * Guidelines are looked up and required like every other child here, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline7;

  /**
   * Typed as a nested binding rather than a View; the toolbar's own root is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final Toolbar1Binding mainToolbar;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Filter1View mapFilterView;

  @NonNull
  public final Toolbar2Binding mapToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout slidingContainer;

  @NonNull
  public final SlidingUpPanelLayout slidingPanelLayout;

  private FragmentChurchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Filter1View filterView, @NonNull Guideline guideline14, @NonNull Guideline guideline7,
      @NonNull Toolbar1Binding mainToolbar, @NonNull FragmentContainerView map,
      @NonNull Filter1View mapFilterView, @NonNull Toolbar2Binding mapToolbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout slidingContainer,
      @NonNull SlidingUpPanelLayout slidingPanelLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.guideline14 = guideline14;
    this.guideline7 = guideline7;
    this.mainToolbar = mainToolbar;
    this.map = map;
    this.mapFilterView = mapFilterView;
    this.mapToolbar = mapToolbar;
    this.recyclerView = recyclerView;
    this.slidingContainer = slidingContainer;
    this.slidingPanelLayout = slidingPanelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChurchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChurchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_churches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChurchesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterView;
      Filter1View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout; Toolbar1Binding.bind
      // is reached only after the null check succeeds.
      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      Toolbar1Binding binding_mainToolbar = Toolbar1Binding.bind(mainToolbar);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapFilterView;
      Filter1View mapFilterView = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterView == null) {
        break missingId;
      }

      // Handled the same way as mainToolbar, but wrapped in Toolbar2Binding.
      id = R.id.mapToolbar;
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_mapToolbar = Toolbar2Binding.bind(mapToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slidingContainer;
      RelativeLayout slidingContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingContainer == null) {
        break missingId;
      }

      id = R.id.slidingPanelLayout;
      SlidingUpPanelLayout slidingPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanelLayout == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include roots, to the constructor. The cast to
      // ConstraintLayout runs last, so a root of another type with every id present throws
      // ClassCastException.
      return new FragmentChurchesBinding((ConstraintLayout) rootView, filterView, guideline14,
          guideline7, binding_mainToolbar, map, mapFilterView, binding_mapToolbar, recyclerView,
          slidingContainer, slidingPanelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id named here is whichever one was assigned last before the break, so it is always the
    // first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
