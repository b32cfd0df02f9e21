/*
 * Binds the rv_item_home_user_profile layout: inflate builds the tree from that layout and passes
 * its root to bind, which finds three avatar image views, a LinearLayout, a main image view and
 * two text views by id. A binding is created only when all seven exist, and its final fields then
 * give callers direct typed access to those views alongside the root.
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

public final class RvItemHomeUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar1ImageView;

  @NonNull
  public final ImageView avatar2ImageView;

  @NonNull
  public final ImageView avatar3ImageView;

  /**
   * Looked up on its own; the avatar image views are found by searching all of rootView, not
   * inside this layout, so bind does not check where they sit.
   */
  @NonNull
  public final LinearLayout avatarsLayout;

  @NonNull
  public final TextView changeImageTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  private RvItemHomeUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar1ImageView, @NonNull ImageView avatar2ImageView,
      @NonNull ImageView avatar3ImageView, @NonNull LinearLayout avatarsLayout,
      @NonNull TextView changeImageTextView, @NonNull ImageView imageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatar1ImageView = avatar1ImageView;
    this.avatar2ImageView = avatar2ImageView;
    this.avatar3ImageView = avatar3ImageView;
    this.avatarsLayout = avatarsLayout;
    this.changeImageTextView = changeImageTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done unattached and the root is added to parent afterwards only on request, so
   * bind always receives the layout root; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static RvItemHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_home_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order and the first null stops them; e.g. if changeImageTextView is
   * absent, the three avatar views and avatarsLayout succeed, id is left at the
   * changeImageTextView id, and its resource name ends up in the message.
   */
  @NonNull
  public static RvItemHomeUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar1ImageView;
      ImageView avatar1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatar1ImageView == null) {
        break missingId;
      }

      id = R.id.avatar2ImageView;
      ImageView avatar2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatar2ImageView == null) {
        break missingId;
      }

      id = R.id.avatar3ImageView;
      ImageView avatar3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatar3ImageView == null) {
        break missingId;
      }

      id = R.id.avatarsLayout;
      LinearLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.changeImageTextView;
      TextView changeImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeImageTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RvItemHomeUserProfileBinding((ConstraintLayout) rootView, avatar1ImageView,
          avatar2ImageView, avatar3ImageView, avatarsLayout, changeImageTextView, imageView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
