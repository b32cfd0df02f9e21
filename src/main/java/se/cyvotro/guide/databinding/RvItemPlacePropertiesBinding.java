/*
 * Gives typed access to the views of the rv_item_place_properties layout, so callers read fields
 * instead of looking views up by ID. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. When every child is found, bind hands
 * them all to the private constructor. An instance holds only these final references, and getRoot
 * returns the top FrameLayout.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import se.cyvotro.guide.R;

public final class RvItemPlacePropertiesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to FrameLayout, so a layout whose root is
   * another view type fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * There are four a-prefixed image views and four a-prefixed text views, numbered 1 to 4, and
   * bind requires all eight to be present under the root.
   */
  @NonNull
  public final ImageView aImageView1;

  @NonNull
  public final ImageView aImageView2;

  @NonNull
  public final ImageView aImageView3;

  @NonNull
  public final ImageView aImageView4;

  @NonNull
  public final TextView aTextView1;

  @NonNull
  public final TextView aTextView2;

  @NonNull
  public final TextView aTextView3;

  @NonNull
  public final TextView aTextView4;

  /**
   * The three accessibility fields are looked up as independent descendants of the root, so bind
   * only checks that each exists, not how they are nested.
   */
  @NonNull
  public final LinearLayout accessibilityContainer;

  @NonNull
  public final ConstraintLayout accessibilityIconContainer;

  @NonNull
  public final TextView accessibilityInfoTextView;

  @NonNull
  public final LinearLayout catTagsContainer;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  /**
   * Guideline is a ConstraintLayout helper that positions other children; holding the seven
   * guidelines here lets code read or adjust them at runtime.
   */
  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  /**
   * There are five pd-prefixed image views and five pd-prefixed text views, numbered 1 to 5, and
   * all ten must exist for bind to succeed.
   */
  @NonNull
  public final ImageView pdImageView1;

  @NonNull
  public final ImageView pdImageView2;

  @NonNull
  public final ImageView pdImageView3;

  @NonNull
  public final ImageView pdImageView4;

  @NonNull
  public final ImageView pdImageView5;

  @NonNull
  public final TextView pdTextView1;

  @NonNull
  public final TextView pdTextView2;

  @NonNull
  public final TextView pdTextView3;

  @NonNull
  public final TextView pdTextView4;

  @NonNull
  public final TextView pdTextView5;

  /**
   * The placeDetails fields mirror the three accessibility fields: a LinearLayout, a
   * ConstraintLayout and a TextView, each found by its own ID.
   */
  @NonNull
  public final LinearLayout placeDetailsContainer;

  @NonNull
  public final ConstraintLayout placeDetailsIconContainer;

  @NonNull
  public final TextView placeDetailsInfoTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private RvItemPlacePropertiesBinding(@NonNull FrameLayout rootView, @NonNull ImageView aImageView1,
      @NonNull ImageView aImageView2, @NonNull ImageView aImageView3,
      @NonNull ImageView aImageView4, @NonNull TextView aTextView1, @NonNull TextView aTextView2,
      @NonNull TextView aTextView3, @NonNull TextView aTextView4,
      @NonNull LinearLayout accessibilityContainer,
      @NonNull ConstraintLayout accessibilityIconContainer,
      @NonNull TextView accessibilityInfoTextView, @NonNull LinearLayout catTagsContainer,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull Guideline guideline42, @NonNull Guideline guideline43,
      @NonNull ImageView pdImageView1, @NonNull ImageView pdImageView2,
      @NonNull ImageView pdImageView3, @NonNull ImageView pdImageView4,
      @NonNull ImageView pdImageView5, @NonNull TextView pdTextView1,
      @NonNull TextView pdTextView2, @NonNull TextView pdTextView3, @NonNull TextView pdTextView4,
      @NonNull TextView pdTextView5, @NonNull LinearLayout placeDetailsContainer,
      @NonNull ConstraintLayout placeDetailsIconContainer,
      @NonNull TextView placeDetailsInfoTextView) {
    this.rootView = rootView;
    this.aImageView1 = aImageView1;
    this.aImageView2 = aImageView2;
    this.aImageView3 = aImageView3;
    this.aImageView4 = aImageView4;
    this.aTextView1 = aTextView1;
    this.aTextView2 = aTextView2;
    this.aTextView3 = aTextView3;
    this.aTextView4 = aTextView4;
    this.accessibilityContainer = accessibilityContainer;
    this.accessibilityIconContainer = accessibilityIconContainer;
    this.accessibilityInfoTextView = accessibilityInfoTextView;
    this.catTagsContainer = catTagsContainer;
    this.flexBoxLayout = flexBoxLayout;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.pdImageView1 = pdImageView1;
    this.pdImageView2 = pdImageView2;
    this.pdImageView3 = pdImageView3;
    this.pdImageView4 = pdImageView4;
    this.pdImageView5 = pdImageView5;
    this.pdTextView1 = pdTextView1;
    this.pdTextView2 = pdTextView2;
    this.pdTextView3 = pdTextView3;
    this.pdTextView4 = pdTextView4;
    this.pdTextView5 = pdTextView5;
    this.placeDetailsContainer = placeDetailsContainer;
    this.placeDetailsIconContainer = placeDetailsIconContainer;
    this.placeDetailsInfoTextView = placeDetailsInfoTextView;
  }

  /**
   * Returns the view passed to bind; after inflate, that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent, and the caller
   * must add it to a container itself.
   */
  @NonNull
  public static RvItemPlacePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlacePropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent serves only to produce matching layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.rv_item_place_properties, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so when a null result breaks out of the labelled
   * block, id still names the view that was missing. For example, if aImageView1 to aImageView4
   * are all found but aTextView1 is absent, id holds R.id.aTextView1 and the thrown message ends
   * with that resource's name.
   */
  @NonNull
  public static RvItemPlacePropertiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every null check one common exit: success returns from inside the
    // block, and any break falls through to the throw below.
    missingId: {
      id = R.id.aImageView1;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. Its generic result is cast on assignment, so a view with the right ID but the
      // wrong class throws a ClassCastException rather than giving null.
      ImageView aImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (aImageView1 == null) {
        break missingId;
      }

      id = R.id.aImageView2;
      ImageView aImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (aImageView2 == null) {
        break missingId;
      }

      id = R.id.aImageView3;
      ImageView aImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (aImageView3 == null) {
        break missingId;
      }

      id = R.id.aImageView4;
      ImageView aImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (aImageView4 == null) {
        break missingId;
      }

      id = R.id.aTextView1;
      TextView aTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (aTextView1 == null) {
        break missingId;
      }

      id = R.id.aTextView2;
      TextView aTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (aTextView2 == null) {
        break missingId;
      }

      id = R.id.aTextView3;
      TextView aTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (aTextView3 == null) {
        break missingId;
      }

      id = R.id.aTextView4;
      TextView aTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (aTextView4 == null) {
        break missingId;
      }

      id = R.id.accessibilityContainer;
      LinearLayout accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityContainer == null) {
        break missingId;
      }

      id = R.id.accessibilityIconContainer;
      ConstraintLayout accessibilityIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityIconContainer == null) {
        break missingId;
      }

      id = R.id.accessibilityInfoTextView;
      TextView accessibilityInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityInfoTextView == null) {
        break missingId;
      }

      id = R.id.catTagsContainer;
      LinearLayout catTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (catTagsContainer == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // The guidelines are required like every other view, so removing one from the layout makes
      // bind throw.
      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.pdImageView1;
      ImageView pdImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (pdImageView1 == null) {
        break missingId;
      }

      id = R.id.pdImageView2;
      ImageView pdImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (pdImageView2 == null) {
        break missingId;
      }

      id = R.id.pdImageView3;
      ImageView pdImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (pdImageView3 == null) {
        break missingId;
      }

      id = R.id.pdImageView4;
      ImageView pdImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (pdImageView4 == null) {
        break missingId;
      }

      id = R.id.pdImageView5;
      ImageView pdImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (pdImageView5 == null) {
        break missingId;
      }

      id = R.id.pdTextView1;
      TextView pdTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (pdTextView1 == null) {
        break missingId;
      }

      id = R.id.pdTextView2;
      TextView pdTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (pdTextView2 == null) {
        break missingId;
      }

      id = R.id.pdTextView3;
      TextView pdTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (pdTextView3 == null) {
        break missingId;
      }

      id = R.id.pdTextView4;
      TextView pdTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (pdTextView4 == null) {
        break missingId;
      }

      id = R.id.pdTextView5;
      TextView pdTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (pdTextView5 == null) {
        break missingId;
      }

      id = R.id.placeDetailsContainer;
      LinearLayout placeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.placeDetailsIconContainer;
      ConstraintLayout placeDetailsIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsIconContainer == null) {
        break missingId;
      }

      id = R.id.placeDetailsInfoTextView;
      TextView placeDetailsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsInfoTextView == null) {
        break missingId;
      }

      // This line is reached only when all 33 lookups returned non-null views, and only here is
      // the root cast to FrameLayout.
      return new RvItemPlacePropertiesBinding((FrameLayout) rootView, aImageView1, aImageView2,
          aImageView3, aImageView4, aTextView1, aTextView2, aTextView3, aTextView4,
          accessibilityContainer, accessibilityIconContainer, accessibilityInfoTextView,
          catTagsContainer, flexBoxLayout, guideline37, guideline38, guideline39, guideline40,
          guideline41, guideline42, guideline43, pdImageView1, pdImageView2, pdImageView3,
          pdImageView4, pdImageView5, pdTextView1, pdTextView2, pdTextView3, pdTextView4,
          pdTextView5, placeDetailsContainer, placeDetailsIconContainer, placeDetailsInfoTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a view absent from the layout, not a null argument. The message is the
    // fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
