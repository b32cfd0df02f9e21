/*
 * Binds the rv_item_place_open_hours layout, whose root is a FrameLayout. Below it are one info
 * text view and seven pairs, each a LinearLayout with a TextView, from the prefixes fr, mo, sa,
 * su, th, tu and we. inflate builds the layout and calls bind. bind walks the fifteen child ids in
 * a fixed order, and the first one absent aborts the whole binding with a NullPointerException
 * naming that id. Every field is final and non-null once constructed.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Use the static functions to create a new instance of this class.
 */
public final class RvItemPlaceOpenHoursBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each prefix has a LinearLayout field and a TextView field. The two are looked up separately,
   * so either one missing fails the bind on its own.
   */
  @NonNull
  public final LinearLayout frLayout;

  @NonNull
  public final TextView frTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LinearLayout moLayout;

  @NonNull
  public final TextView moTextView;

  @NonNull
  public final LinearLayout saLayout;

  @NonNull
  public final TextView saTextView;

  @NonNull
  public final LinearLayout suLayout;

  @NonNull
  public final TextView suTextView;

  @NonNull
  public final LinearLayout thLayout;

  @NonNull
  public final TextView thTextView;

  @NonNull
  public final LinearLayout tuLayout;

  @NonNull
  public final TextView tuTextView;

  @NonNull
  public final LinearLayout weLayout;

  @NonNull
  public final TextView weTextView;

  private RvItemPlaceOpenHoursBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frLayout, @NonNull TextView frTextView,
      @NonNull TextView infoTextView, @NonNull LinearLayout moLayout, @NonNull TextView moTextView,
      @NonNull LinearLayout saLayout, @NonNull TextView saTextView, @NonNull LinearLayout suLayout,
      @NonNull TextView suTextView, @NonNull LinearLayout thLayout, @NonNull TextView thTextView,
      @NonNull LinearLayout tuLayout, @NonNull TextView tuTextView, @NonNull LinearLayout weLayout,
      @NonNull TextView weTextView) {
    this.rootView = rootView;
    this.frLayout = frLayout;
    this.frTextView = frTextView;
    this.infoTextView = infoTextView;
    this.moLayout = moLayout;
    this.moTextView = moTextView;
    this.saLayout = saLayout;
    this.saTextView = saTextView;
    this.suLayout = suLayout;
    this.suTextView = suTextView;
    this.thLayout = thLayout;
    this.thTextView = thTextView;
    this.tuLayout = tuLayout;
    this.tuTextView = tuTextView;
    this.weLayout = weLayout;
    this.weTextView = weTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaceOpenHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaceOpenHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so attachment is done, if at all, by addView. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.rv_item_place_open_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaceOpenHoursBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order fr, info, mo, sa, su, th, tu, we, with the layout before the text
    // view for each prefix. If both moTextView and weLayout are missing, moTextView is reported,
    // because the break after it skips every later lookup.
    missingId: {
      id = R.id.frLayout;
      LinearLayout frLayout = ViewBindings.findChildViewById(rootView, id);
      if (frLayout == null) {
        break missingId;
      }

      id = R.id.frTextView;
      TextView frTextView = ViewBindings.findChildViewById(rootView, id);
      if (frTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.moLayout;
      LinearLayout moLayout = ViewBindings.findChildViewById(rootView, id);
      if (moLayout == null) {
        break missingId;
      }

      id = R.id.moTextView;
      TextView moTextView = ViewBindings.findChildViewById(rootView, id);
      if (moTextView == null) {
        break missingId;
      }

      id = R.id.saLayout;
      LinearLayout saLayout = ViewBindings.findChildViewById(rootView, id);
      if (saLayout == null) {
        break missingId;
      }

      id = R.id.saTextView;
      TextView saTextView = ViewBindings.findChildViewById(rootView, id);
      if (saTextView == null) {
        break missingId;
      }

      id = R.id.suLayout;
      LinearLayout suLayout = ViewBindings.findChildViewById(rootView, id);
      if (suLayout == null) {
        break missingId;
      }

      id = R.id.suTextView;
      TextView suTextView = ViewBindings.findChildViewById(rootView, id);
      if (suTextView == null) {
        break missingId;
      }

      id = R.id.thLayout;
      LinearLayout thLayout = ViewBindings.findChildViewById(rootView, id);
      if (thLayout == null) {
        break missingId;
      }

      id = R.id.thTextView;
      TextView thTextView = ViewBindings.findChildViewById(rootView, id);
      if (thTextView == null) {
        break missingId;
      }

      id = R.id.tuLayout;
      LinearLayout tuLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuLayout == null) {
        break missingId;
      }

      id = R.id.tuTextView;
      TextView tuTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuTextView == null) {
        break missingId;
      }

      id = R.id.weLayout;
      LinearLayout weLayout = ViewBindings.findChildViewById(rootView, id);
      if (weLayout == null) {
        break missingId;
      }

      id = R.id.weTextView;
      TextView weTextView = ViewBindings.findChildViewById(rootView, id);
      if (weTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all fifteen lookups succeed, so a root of another
      // type fails with ClassCastException and not with the missing-view error.
      return new RvItemPlaceOpenHoursBinding((FrameLayout) rootView, frLayout, frTextView,
          infoTextView, moLayout, moTextView, saLayout, saTextView, suLayout, suTextView, thLayout,
          thTextView, tuLayout, tuTextView, weLayout, weTextView);
    }
    // Only a break reaches this point. id is the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
