/*
 * Finds the information screen's views under a root LinearLayout and holds them as final fields,
 * including the toolbar as its own nested ToolbarPlaceListBinding. inflate creates the layout and
 * hands it to bind, which returns a complete binding or throws, naming the first view that is
 * missing.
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
 * Binding for R.layout.activity_app_information: rate, feedback, delete account, website and
 * sign out.
 */
public final class ActivityAppInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appUrlTextView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final Button feedBackButton;

  /**
   * This field is not a view but the binding of the included toolbar, so the toolbar's inner views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarPlaceListBinding mainToolbar;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final Button signOutButton;

  private ActivityAppInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appUrlTextView, @NonNull Button deleteAccountButton,
      @NonNull Button feedBackButton, @NonNull ToolbarPlaceListBinding mainToolbar,
      @NonNull Button rateButton, @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.appUrlTextView = appUrlTextView;
    this.deleteAccountButton = deleteAccountButton;
    this.feedBackButton = feedBackButton;
    this.mainToolbar = mainToolbar;
    this.rateButton = rateButton;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflation, so bind gets the layout root; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAppInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order of the fields, and each ID is stored in id first, so the
   * error after the labeled block names the first view that is missing.
   */
  @NonNull
  public static ActivityAppInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appUrlTextView;
      TextView appUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (appUrlTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.feedBackButton;
      Button feedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedBackButton == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and only then wrapped by
      // ToolbarPlaceListBinding.bind, before rateButton and signOutButton are searched.
      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      ToolbarPlaceListBinding binding_mainToolbar = ToolbarPlaceListBinding.bind(mainToolbar);

      id = R.id.rateButton;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityAppInformationBinding((LinearLayout) rootView, appUrlTextView,
          deleteAccountButton, feedBackButton, binding_mainToolbar, rateButton, signOutButton);
    }
    // Reached only through break missingId, while id still holds the ID of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
