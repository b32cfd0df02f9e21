/*
 * Binds the rv_item_home_eligible_badge layout: inflate builds the tree from that layout and hands
 * its root to bind, which fetches a guideline, two image views and two text views by id and keeps
 * them with the root in an immutable instance. The binding stores nothing else, and a successful
 * bind is the only way to obtain one.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

public final class RvItemHomeEligibleBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this guideline like every other field, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private RvItemHomeEligibleBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline36, @NonNull ImageView imageView,
      @NonNull ImageView imageView8, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.guideline36 = guideline36;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeEligibleBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent only on request, so bind always sees
   * the layout root; passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static RvItemHomeEligibleBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_eligible_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from guideline36 to titleTextView and stop at the first null; e.g.
   * with imageView8 missing, the first two succeed, id is left at the imageView8 id, and its
   * resource name goes into the message.
   */
  @NonNull
  public static RvItemHomeEligibleBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      return new RvItemHomeEligibleBadgeBinding((ConstraintLayout) rootView, guideline36, imageView,
          imageView8, subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
