/*
 * Wraps the root of the rv_item_loading layout without looking up any children, so inflate and
 * bind produce a binding whose only content is that root; getRoot then returns that same
 * ConstraintLayout.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import se.cyvotro.guide.R;

public final class RvItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvItemLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to check, bind only rejects a null rootView by name and casts it; a root that
   * is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static RvItemLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemLoadingBinding((ConstraintLayout) rootView);
  }
}
