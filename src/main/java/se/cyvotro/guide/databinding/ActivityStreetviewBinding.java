/*
 * Binds the street view screen's fragment container and its nested ToolbarPlaceBinding, held as
 * toolbar, from an inflated FrameLayout tree. The container is only located, not filled. bind
 * checks it before the toolbar and throws, naming whichever is missing first.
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
 * Binding for R.layout.activity_streetview: the panorama fragment under a close button.
 */
public final class ActivityStreetviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain FragmentContainerView; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView streetviewpanorama;

  @NonNull
  public final ToolbarPlaceBinding toolbar;

  private ActivityStreetviewBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView streetviewpanorama, @NonNull ToolbarPlaceBinding toolbar) {
    this.rootView = rootView;
    this.streetviewpanorama = streetviewpanorama;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetviewBinding bind(@NonNull View rootView) {
    int id;
    // If streetviewpanorama is missing, the break happens before the toolbar is looked up, so the
    // message names only that first missing view.
    missingId: {
      id = R.id.streetviewpanorama;
      FragmentContainerView streetviewpanorama = ViewBindings.findChildViewById(rootView, id);
      if (streetviewpanorama == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPlaceBinding binding_toolbar = ToolbarPlaceBinding.bind(toolbar);

      // A non-FrameLayout root fails this cast with ClassCastException.
      return new ActivityStreetviewBinding((FrameLayout) rootView, streetviewpanorama,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
