/*
 * Binds one layout whose root is a LinearLayout, exposing fourteen child views as final fields.
 * These include a nested ConstraintLayout, a Material Slider, three RadioButton and TextView
 * pairs, and a Filter1View from the app's own package. Each inflate overload produces the root
 * through LayoutInflater and optionally attaches it, then passes it to bind. bind resolves the
 * children in declared order and builds the binding only when every one is present. Because the
 * root type is LinearLayout, getRoot returns that type, and bind's cast fails for a root of any
 * other class.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.Filter1View;

public final class RvItemCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child distinct from the root. Views nested inside it can still be bound
   * from the root, because lookups search the subtree below the root.
   */
  @NonNull
  public final ConstraintLayout distanceLayout;

  /**
   * A Material Slider; the layout view must be that class, or bind's assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final Slider distanceSlider;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final Filter1View filterView;

  /**
   * Guidelines are bound like any other child, so they too must be present or bind throws.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  /**
   * Each RadioButton and its TextView are separate fields. Nothing here connects a button to its
   * text or to the other buttons.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView radioButton1TextView;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView radioButton2TextView;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final TextView radioButton3TextView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments arrive in field declaration order from bind. Keep field, parameter, assignment and
   * bind call in step when the layout changes.
   */
  private RvItemCalendarFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout distanceLayout, @NonNull Slider distanceSlider,
      @NonNull TextView distanceTextView, @NonNull Filter1View filterView,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull RadioButton radioButton1,
      @NonNull TextView radioButton1TextView, @NonNull RadioButton radioButton2,
      @NonNull TextView radioButton2TextView, @NonNull RadioButton radioButton3,
      @NonNull TextView radioButton3TextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.distanceSlider = distanceSlider;
    this.distanceTextView = distanceTextView;
    this.filterView = filterView;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.radioButton1 = radioButton1;
    this.radioButton1TextView = radioButton1TextView;
    this.radioButton2 = radioButton2;
    this.radioButton2TextView = radioButton2TextView;
    this.radioButton3 = radioButton3;
    this.radioButton3TextView = radioButton3TextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Because attachToRoot is false, the returned view is the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.rv_item_calendar_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCalendarFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Order decides which id is reported. If radioButton2 and textView are both missing, id holds
    // radioButton2 at the break, and only that name appears in the message.
    missingId: {
      id = R.id.distanceLayout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distanceSlider;
      Slider distanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (distanceSlider == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.filterView;
      // Filter1View comes from the app's own package. The view with this id must be of that class
      // for the assignment to succeed.
      Filter1View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton1TextView;
      TextView radioButton1TextView = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1TextView == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton2TextView;
      TextView radioButton2TextView = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2TextView == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton3TextView;
      TextView radioButton3TextView = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3TextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The cast still requires the root passed to bind to be a
      // LinearLayout and throws a ClassCastException for any other class.
      return new RvItemCalendarFilterBinding((LinearLayout) rootView, distanceLayout, distanceSlider,
          distanceTextView, filterView, guideline18, guideline19, guideline20, radioButton1,
          radioButton1TextView, radioButton2, radioButton2TextView, radioButton3,
          radioButton3TextView, textView);
    }
    // The id left by the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
