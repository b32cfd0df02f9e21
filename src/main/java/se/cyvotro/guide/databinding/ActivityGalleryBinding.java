/*
 * Wraps the gallery layout, a LinearLayout root holding an included toolbar and a ViewPager2, as
 * typed fields. inflate creates the tree and passes it to bind. bind looks up the include first
 * and the pager second, and throws NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_gallery: the image pager under a bar that shows the page count.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the include's id, include; it is the binding of the included list toolbar, not a
   * view.
   */
  @NonNull
  public final ToolbarPlaceListBinding include;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarPlaceListBinding include, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.include = include;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the pager is checked, so a missing pager still fails after this nested bind
      // has run.
      ToolbarPlaceListBinding binding_include = ToolbarPlaceListBinding.bind(include);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((LinearLayout) rootView, binding_include, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
