/*
 * Binds one layout rooted at a LinearLayout, exposing two CustomCheckBox views, two TextViews and
 * one plain View as final fields. Each inflate overload inflates the layout, attaches the root
 * only on request, and passes it to bind. bind resolves the five children in declared order and
 * either builds the binding or throws an exception naming the first absent id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.CustomCheckBox;

public final class RvItemCalendarVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox calendarCheckBox;

  @NonNull
  public final TextView calendarTextView;

  @NonNull
  public final CustomCheckBox favoriteCheckBox;

  @NonNull
  public final TextView favoriteTextView;

  /**
   * Typed as a plain View, so its lookup checks only that the id exists.
   */
  @NonNull
  public final View view4;

  private RvItemCalendarVisitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox calendarCheckBox, @NonNull TextView calendarTextView,
      @NonNull CustomCheckBox favoriteCheckBox, @NonNull TextView favoriteTextView,
      @NonNull View view4) {
    this.rootView = rootView;
    this.calendarCheckBox = calendarCheckBox;
    this.calendarTextView = calendarTextView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.favoriteTextView = favoriteTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCalendarVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCalendarVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToRoot false, the result is the LinearLayout
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.rv_item_calendar_visit, parent, false);
    // parent must be non-null when attachToParent is true; inflate(inflater) always passes false
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCalendarVisitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // If favoriteCheckBox and view4 are both missing, id holds favoriteCheckBox when the block is
    // left, so only that view is named.
    missingId: {
      id = R.id.calendarCheckBox;
      CustomCheckBox calendarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (calendarCheckBox == null) {
        break missingId;
      }

      id = R.id.calendarTextView;
      TextView calendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTextView == null) {
        break missingId;
      }

      id = R.id.favoriteCheckBox;
      CustomCheckBox favoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.favoriteTextView;
      TextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new RvItemCalendarVisitBinding((LinearLayout) rootView, calendarCheckBox, calendarTextView,
          favoriteCheckBox, favoriteTextView, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
