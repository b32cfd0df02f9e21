/*
 * Binds the rv_item_home_places layout, which carries two mirrored sets of button, card, image and
 * text, plus two guidelines. inflate creates the view tree and passes its root to bind; bind finds
 * all ten children by id, and only when every one exists does it build an immutable instance
 * holding them with the root. Callers reach the views only through these final fields and getRoot.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import se.cyvotro.guide.R;

public final class RvItemHomePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  /**
   * The left and right fields are separate views with distinct ids; nothing here links a button to
   * its card, image or text.
   */
  @NonNull
  public final FloatingActionButton leftButton;

  @NonNull
  public final CardView leftCardView;

  /**
   * Typed as ShapeableImageView, so a view with this id of a different class makes the lookup in
   * bind throw ClassCastException instead of returning null.
   */
  @NonNull
  public final ShapeableImageView leftImageView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final FloatingActionButton rightButton;

  @NonNull
  public final CardView rightCardView;

  @NonNull
  public final ShapeableImageView rightImageView;

  @NonNull
  public final TextView rightTextView;

  private RvItemHomePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline34, @NonNull Guideline guideline35,
      @NonNull FloatingActionButton leftButton, @NonNull CardView leftCardView,
      @NonNull ShapeableImageView leftImageView, @NonNull TextView leftTextView,
      @NonNull FloatingActionButton rightButton, @NonNull CardView rightCardView,
      @NonNull ShapeableImageView rightImageView, @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.leftButton = leftButton;
    this.leftCardView = leftCardView;
    this.leftImageView = leftImageView;
    this.leftTextView = leftTextView;
    this.rightButton = rightButton;
    this.rightCardView = rightCardView;
    this.rightImageView = rightImageView;
    this.rightTextView = rightTextView;
  }

  /**
   * Returns the same root view that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned binding always wraps the layout root and
   * not parent; attachToParent true then adds that root to parent, which must be non-null.
   */
  @NonNull
  public static RvItemHomePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in declaration order and the first null ends the search, so only one
   * missing id is ever reported: if both leftButton and rightButton are absent, the message names
   * leftButton because it is checked first.
   */
  @NonNull
  public static RvItemHomePlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FloatingActionButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftCardView;
      CardView leftCardView = ViewBindings.findChildViewById(rootView, id);
      if (leftCardView == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ShapeableImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      FloatingActionButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightCardView;
      CardView rightCardView = ViewBindings.findChildViewById(rootView, id);
      if (rightCardView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ShapeableImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new RvItemHomePlacesBinding((ConstraintLayout) rootView, guideline34, guideline35,
          leftButton, leftCardView, leftImageView, leftTextView, rightButton, rightCardView,
          rightImageView, rightTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
