/*
 * Binds the home toolbar layout: a LinearLayout root with a title and a right button. inflate
 * builds the tree and passes it to bind. bind returns the binding when both children are found
 * below the root, and otherwise throws naming the first missing id. FragmentHomeBinding.bind calls
 * this bind on its mainToolbar view.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.toolbar_home: the title of my page and the button to the app information.
 */
public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView textView;

  private ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull Button rightButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is manual, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // rightButton is checked before textView. If both are missing, only rightButton is named.
    missingId: {
      id = R.id.rightButton;
      // Looks among descendants only, and casts the result to Button.
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ToolbarHomeBinding((LinearLayout) rootView, rightButton, textView);
    }
    // Resolves the failed id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
