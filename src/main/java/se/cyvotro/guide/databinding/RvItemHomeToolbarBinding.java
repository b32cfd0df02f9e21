/*
 * Binds the rv_item_home_toolbar layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate builds the tree and gives its root to bind, which fetches three button
 * and text view pairs, three guidelines and two plain views by id. Only when all eleven are
 * present does bind create an immutable instance holding them with the root, which getRoot returns
 * typed as FrameLayout.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

public final class RvItemHomeToolbarBinding implements ViewBinding {
  /**
   * Holds the FrameLayout that bind received; getRoot narrows its return type to FrameLayout, so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button badgesButton;

  @NonNull
  public final TextView badgesTextView;

  @NonNull
  public final Button favoritesButton;

  @NonNull
  public final TextView favoritesTextView;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline31;

  /**
   * Typed as plain View, so any kind of view with the view5 id satisfies bind; the same holds for
   * view6.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * visitsButton, badgesButton and favoritesButton are found independently of their text views;
   * nothing here ties a button to its label.
   */
  @NonNull
  public final Button visitsButton;

  @NonNull
  public final TextView visitsTextView;

  private RvItemHomeToolbarBinding(@NonNull FrameLayout rootView, @NonNull Button badgesButton,
      @NonNull TextView badgesTextView, @NonNull Button favoritesButton,
      @NonNull TextView favoritesTextView, @NonNull Guideline guideline28,
      @NonNull Guideline guideline29, @NonNull Guideline guideline31, @NonNull View view5,
      @NonNull View view6, @NonNull Button visitsButton, @NonNull TextView visitsTextView) {
    this.rootView = rootView;
    this.badgesButton = badgesButton;
    this.badgesTextView = badgesTextView;
    this.favoritesButton = favoritesButton;
    this.favoritesTextView = favoritesTextView;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline31 = guideline31;
    this.view5 = view5;
    this.view6 = view6;
    this.visitsButton = visitsButton;
    this.visitsTextView = visitsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached separately, so bind always
   * receives the layout's own root; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static RvItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in field order and the first null ends the search; e.g. if guideline29 is
   * missing, the four button and text lookups and guideline28 succeed, id stays at the guideline29
   * id, and that name is thrown.
   */
  @NonNull
  public static RvItemHomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgesButton;
      Button badgesButton = ViewBindings.findChildViewById(rootView, id);
      if (badgesButton == null) {
        break missingId;
      }

      id = R.id.badgesTextView;
      TextView badgesTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgesTextView == null) {
        break missingId;
      }

      id = R.id.favoritesButton;
      Button favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.favoritesTextView;
      TextView favoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTextView == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.visitsButton;
      Button visitsButton = ViewBindings.findChildViewById(rootView, id);
      if (visitsButton == null) {
        break missingId;
      }

      id = R.id.visitsTextView;
      TextView visitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitsTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; a layout with another root type
      // fails here with ClassCastException rather than earlier.
      return new RvItemHomeToolbarBinding((FrameLayout) rootView, badgesButton, badgesTextView,
          favoritesButton, favoritesTextView, guideline28, guideline29, guideline31, view5, view6,
          visitsButton, visitsTextView);
    }
    // Only the first missing id is reported, even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
