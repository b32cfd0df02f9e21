/*
 * Wraps one inflated layout so that its root ConstraintLayout and five child views are available
 * as typed final fields. Both inflate overloads end in bind. bind looks up each child by id below
 * the root and stops at the first one that is absent, throwing an exception. Otherwise it passes
 * every view to the private constructor. A binding therefore exists only when all lookups
 * succeeded, and its references are set once and never reassigned.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import se.cyvotro.guide.R;

public final class RvItemCalendarDetailEventDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private RvItemCalendarDetailEventDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17, @NonNull View view4) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.flexBoxLayout = flexBoxLayout;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCalendarDetailEventDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCalendarDetailEventDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false so the returned view is the layout's own root, not parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.rv_item_calendar_detail_event_description, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCalendarDetailEventDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root class
      // ends in a ClassCastException here.
      return new RvItemCalendarDetailEventDescriptionBinding((ConstraintLayout) rootView,
          descriptionTextView, flexBoxLayout, guideline16, guideline17, view4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
