/*
 * Exposes one layout's root ConstraintLayout, two guidelines, a header text view and a links
 * container as final fields. Each inflate overload calls LayoutInflater, attaches the root to the
 * parent itself when asked, and hands the root to bind. bind resolves the four children in a fixed
 * order. It either builds the binding or throws an exception naming the first absent id.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

public final class RvItemCalendarDetailEventLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LinearLayout linksContainer;

  private RvItemCalendarDetailEventLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull TextView headerTextView, @NonNull LinearLayout linksContainer) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.headerTextView = headerTextView;
    this.linksContainer = linksContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCalendarDetailEventLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCalendarDetailEventLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attachToRoot is false, the result is the
    // layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.rv_item_calendar_detail_event_links, parent, false);
    // This requires a non-null parent. inflate(inflater) always passes false, so that path never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCalendarDetailEventLinksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Lookup order decides the error. If guideline17 and linksContainer are both missing, id holds
    // guideline17 when the block is left, and only that name is reported.
    missingId: {
      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new RvItemCalendarDetailEventLinksBinding((ConstraintLayout) rootView, guideline16,
          guideline17, headerTextView, linksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
