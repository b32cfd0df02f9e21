/*
 * Binds the rv_item_place_medias layout: a LinearLayout root holding two buttons, each in its own
 * LinearLayout, and a divider view. inflate creates the view tree and passes it to bind. bind
 * fills the fields by id lookup and builds the binding only when every required view is present.
 * Otherwise it throws before any instance exists.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class RvItemPlaceMediasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final View divider;

  /**
   * The root itself, taken by a cast in bind rather than by id lookup, so it can never be the
   * missing view that bind reports.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button threeSixtyButton;

  @NonNull
  public final LinearLayout threeSixtyLayout;

  private RvItemPlaceMediasBinding(@NonNull LinearLayout rootView, @NonNull Button audioButton,
      @NonNull LinearLayout audioLayout, @NonNull View divider, @NonNull LinearLayout linearLayout,
      @NonNull Button threeSixtyButton, @NonNull LinearLayout threeSixtyLayout) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioLayout = audioLayout;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.threeSixtyButton = threeSixtyButton;
    this.threeSixtyLayout = threeSixtyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaceMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaceMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.rv_item_place_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaceMediasBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is audioButton, audioLayout, divider, threeSixtyButton, threeSixtyLayout. If
    // both divider and threeSixtyLayout are absent, the message names divider, because the first
    // break wins.
    missingId: {
      id = R.id.audioButton;
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Same reference as the root passed to the constructor. A root of another type throws
      // ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.threeSixtyButton;
      Button threeSixtyButton = ViewBindings.findChildViewById(rootView, id);
      if (threeSixtyButton == null) {
        break missingId;
      }

      id = R.id.threeSixtyLayout;
      LinearLayout threeSixtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeSixtyLayout == null) {
        break missingId;
      }

      return new RvItemPlaceMediasBinding((LinearLayout) rootView, audioButton, audioLayout,
          divider, linearLayout, threeSixtyButton, threeSixtyLayout);
    }
    // id still holds the value assigned just before the failed lookup, which is what makes this
    // message point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
