/*
 * Holds typed references to the views of the rv_item_place_description layout, so callers need no
 * repeated lookups. An instance comes from inflate, which builds the layout and then hands it to
 * bind, or from bind on a view tree that already exists. bind looks up each required child by id
 * in a fixed order and stops at the first one not found, naming it in a NullPointerException. The
 * private constructor sets every field once, so a binding always refers to one complete view tree.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.ExpandableTextView;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class RvItemPlaceDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id _expandableTextView. It is a plain TextView and a different view from the
   * expandableTextView field below, which has the custom ExpandableTextView type.
   */
  @NonNull
  public final TextView ExpandableTextView;

  @NonNull
  public final ImageView ToggleButton;

  @NonNull
  public final ConstraintLayout ToggleView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final View gradientView;

  /**
   * Not looked up by id: bind casts the root to fill it, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  private RvItemPlaceDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ExpandableTextView, @NonNull ImageView ToggleButton,
      @NonNull ConstraintLayout ToggleView, @NonNull View backgroundView,
      @NonNull ExpandableTextView expandableTextView, @NonNull View gradientView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ExpandableTextView = ExpandableTextView;
    this.ToggleButton = ToggleButton;
    this.ToggleView = ToggleView;
    this.backgroundView = backgroundView;
    this.expandableTextView = expandableTextView;
    this.gradientView = gradientView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout parameters. Attaching, when
    // asked, is done by addView below, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_place_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaceDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // first view that was not found.
    missingId: {
      id = R.id._expandableTextView;
      TextView ExpandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (ExpandableTextView == null) {
        break missingId;
      }

      id = R.id._toggleButton;
      ImageView ToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (ToggleButton == null) {
        break missingId;
      }

      id = R.id._toggleView;
      ConstraintLayout ToggleView = ViewBindings.findChildViewById(rootView, id);
      if (ToggleView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RvItemPlaceDescriptionBinding((LinearLayout) rootView, ExpandableTextView,
          ToggleButton, ToggleView, backgroundView, expandableTextView, gradientView, linearLayout,
          textView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
