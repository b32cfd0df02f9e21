/*
 * Binds the rv_item_place_overview layout, which has a ConstraintLayout root holding a map, a
 * pager, title and subtitle text, a button, two guidelines and other views. inflate creates the
 * tree and calls bind, and bind can also attach to a tree that already exists. bind resolves all
 * ten children by id and builds the binding only when each one is found. Otherwise it throws with
 * the name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;

import se.cyvotro.guide.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class RvItemPlaceOverviewBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contactInfoButton;

  @NonNull
  public final View gradient;

  /**
   * Guidelines are bound like any other child and are required. A layout without either one fails
   * bind.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  /**
   * Here linearLayout is a child found by id. It is not the root, unlike the linearLayout fields
   * of the description and medias bindings.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View mapTouch;

  /**
   * The Google Maps MapView found in the layout. This binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private RvItemPlaceOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contactInfoButton, @NonNull View gradient, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull LinearLayout linearLayout, @NonNull View mapTouch,
      @NonNull MapView mapView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contactInfoButton = contactInfoButton;
    this.gradient = gradient;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.linearLayout = linearLayout;
    this.mapTouch = mapTouch;
    this.mapView = mapView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_place_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaceOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order runs contactInfoButton, gradient, guideline16, guideline17, linearLayout,
    // mapTouch, mapView, subTitleTextView, titleTextView, viewPager. The first null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.contactInfoButton;
      Button contactInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mapTouch;
      View mapTouch = ViewBindings.findChildViewById(rootView, id);
      if (mapTouch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new RvItemPlaceOverviewBinding((ConstraintLayout) rootView, contactInfoButton,
          gradient, guideline16, guideline17, linearLayout, mapTouch, mapView, subTitleTextView,
          titleTextView, viewPager);
    }
    // The message uses the resource name of the id left by the failed lookup, for example the
    // mapView id if that view is absent while all earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
