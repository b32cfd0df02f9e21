/*
 * Gives typed access to the rv_item_place_visit layout, whose LinearLayout root holds three
 * CustomCheckBox children. inflate builds the tree and passes its root to bind. bind finds each
 * checkbox by ID and throws a NullPointerException naming the first one that is missing.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.CustomCheckBox;

public final class RvItemPlaceVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox favoriteCheckBox;

  /**
   * This field refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomCheckBox visitCheckBox;

  @NonNull
  public final CustomCheckBox wishCheckBox;

  private RvItemPlaceVisitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCheckBox favoriteCheckBox, @NonNull LinearLayout linearLayout,
      @NonNull CustomCheckBox visitCheckBox, @NonNull CustomCheckBox wishCheckBox) {
    this.rootView = rootView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.linearLayout = linearLayout;
    this.visitCheckBox = visitCheckBox;
    this.wishCheckBox = wishCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaceVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaceVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_place_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaceVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.favoriteCheckBox;
      CustomCheckBox favoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckBox == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, since findChildViewById never matches
      // the root. That means it needs no null check and can never be the missing ID, but the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.visitCheckBox;
      CustomCheckBox visitCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (visitCheckBox == null) {
        break missingId;
      }

      id = R.id.wishCheckBox;
      CustomCheckBox wishCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wishCheckBox == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as linearLayout.
      return new RvItemPlaceVisitBinding((LinearLayout) rootView, favoriteCheckBox, linearLayout,
          visitCheckBox, wishCheckBox);
    }
    // The checkboxes are checked in the order favoriteCheckBox, visitCheckBox, wishCheckBox, and
    // id names whichever one failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
