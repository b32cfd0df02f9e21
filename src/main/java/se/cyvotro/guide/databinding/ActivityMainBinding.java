/*
 * Holds the main layout's bottom navigation bar, the binding of its included child layout and the
 * fragment container, all under a FrameLayout root. inflate builds the views and delegates to
 * bind. bind resolves them in that order, wraps the include in its own binding, and throws
 * NullPointerException naming the first absent id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_main: the tabs' container and the bottom bar with its child layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Binding of the include whose id is bottomNavigationViewChild, giving typed access to its
   * views.
   */
  @NonNull
  public final BottomNavigationViewChildBinding bottomNavigationViewChild;

  /**
   * Looked up by the id nav_host_container; the field name differs from the id's spelling.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull BottomNavigationViewChildBinding bottomNavigationViewChild,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNavigationViewChild = bottomNavigationViewChild;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below names the one that failed; the bar is checked
    // first, then the include, then the container.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationViewChild;
      View bottomNavigationViewChild = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewChild == null) {
        break missingId;
      }
      // Only reached with a non-null include, since the check above breaks out first.
      BottomNavigationViewChildBinding binding_bottomNavigationViewChild = BottomNavigationViewChildBinding.bind(bottomNavigationViewChild);

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigationView,
          binding_bottomNavigationViewChild, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
