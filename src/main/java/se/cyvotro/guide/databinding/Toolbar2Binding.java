/*
 * Wraps the toolbar_2 view tree: a ConstraintLayout root with four buttons for close, my location,
 * zoom in and zoom out. inflate builds the tree and calls bind. bind looks up the four buttons by
 * id and uses the root itself as the toolbar. It returns the binding only when all four buttons
 * are present, and otherwise throws naming the first missing one.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for toolbar_2, the map toolbar: close, my location, zoom in and zoom out. The root is
 * exposed both through getRoot and through the toolbar field.
 */
public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button myLocationButton;

  /**
   * Refers to the root view, not to a child, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Button zoomInButton;

  @NonNull
  public final Button zoomOutButton;

  private Toolbar2Binding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull Button myLocationButton, @NonNull ConstraintLayout toolbar,
      @NonNull Button zoomInButton, @NonNull Button zoomOutButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.myLocationButton = myLocationButton;
    this.toolbar = toolbar;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each one. A break therefore
    // reports the first missing button in that order: close, my location, zoom in, zoom out.
    missingId: {
      id = R.id.closeButton;
      // Looks only below the root, returning null if no descendant has this id. The result is cast
      // to Button on assignment.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      Button myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      // An <include> may give the root another id, so the root is cast rather than looked up.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.zoomInButton;
      Button zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      Button zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Only reached when every button was found.
      return new Toolbar2Binding((ConstraintLayout) rootView, closeButton, myLocationButton,
          toolbar, zoomInButton, zoomOutButton);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
