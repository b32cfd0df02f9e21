/*
 * Binds the place search toolbar layout: a LinearLayout root with a Material text input layout,
 * its edit field and a text view. inflate builds the tree and calls bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first one missing. The edit field
 * and its layout are kept as two separate references.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.toolbar_place_search: the search field and the text that closes the
 * search.
 */
public final class ToolbarPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a descendant search of the root, so it is located even when nested inside the text
   * input layout rather than directly under the root.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  private ToolbarPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView attaches it and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlaceSearchBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is checked before its layout, and the layout before the text view, which fixes
    // which id is reported first.
    missingId: {
      id = R.id.textInputEditText;
      // The generic lookup is cast to TextInputEditText on assignment. A plain EditText under this
      // id would throw ClassCastException.
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // Searched separately, so the binding holds both the layout and the field even if one sits
      // inside the other.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all three children present. The root must be a LinearLayout.
      return new ToolbarPlaceSearchBinding((LinearLayout) rootView, textInputEditText,
          textInputLayout, textView);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
