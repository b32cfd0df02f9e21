/*
 * Wraps the toolbar_1 view tree: a ConstraintLayout root holding a search button and a title.
 * inflate creates the tree and defers to bind, which finds each child by id below the root. A
 * missing child makes bind throw a NullPointerException that names its id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for toolbar_1: a title and a search button. The root is exposed both through getRoot
 * and through the toolbar field.
 */
public final class Toolbar1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView textView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private Toolbar1Binding(@NonNull ConstraintLayout rootView, @NonNull Button searchButton,
      @NonNull TextView textView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params without attaching it.
    // addView below attaches it, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the last tried id to the throw. For example, if
    // searchButton is found but textView is not, id is R.id.textView.
    missingId: {
      id = R.id.searchButton;
      // The generic result is cast to Button on assignment, so a view of another type under this
      // id throws ClassCastException.
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // An <include> may give the root another id, so the root is cast rather than looked up.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      // The root is cast twice, once for rootView and once for toolbar. Both casts fail the same
      // way if the root is not a ConstraintLayout.
      return new Toolbar1Binding((ConstraintLayout) rootView, searchButton, textView, toolbar);
    }
    // Resolves the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
