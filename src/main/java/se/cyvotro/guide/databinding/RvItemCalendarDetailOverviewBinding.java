/*
 * Gives typed, final access to twenty-two child views of one layout whose root is a
 * ConstraintLayout, two of them CustomCheckBox views from the app's own package. Control runs from
 * either inflate overload through LayoutInflater and an optional addView into bind. bind resolves
 * each id below the root in the order the fields are declared, then calls the private constructor
 * with all of them. If any lookup returns null, no binding is made and a NullPointerException
 * names the missing resource. The references are set once and never reassigned.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.CustomCheckBox;

public final class RvItemCalendarDetailOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceModeOnlineTextView;

  /**
   * The layout view with this id must be a CustomCheckBox; bind's typed assignment enforces that.
   */
  @NonNull
  public final CustomCheckBox calendarCheckBox;

  @NonNull
  public final TextView calendarDateTextView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final Button calendarPlaceButton;

  @NonNull
  public final TextView calendarTextView;

  @NonNull
  public final TextView calendarTimeTextView;

  @NonNull
  public final CustomCheckBox favoriteCheckBox;

  @NonNull
  public final TextView favoriteTextView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView participantsImageView;

  /**
   * Typed as a TextView, unlike participantsImageView above. The view in the layout must be a
   * TextView for bind to succeed, and callers get only TextView methods.
   */
  @NonNull
  public final TextView participantsImageView2;

  @NonNull
  public final TextView participantsTextView;

  @NonNull
  public final Button participateOnlineButton;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * view1 and view4 are typed as plain View. Their lookups check only that the id exists, not what
   * class the view is.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Parameters follow field declaration order, and bind passes them in that same order. Adding or
   * removing a view means changing the field, the parameter, the assignment and the bind call
   * together.
   */
  private RvItemCalendarDetailOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceModeOnlineTextView, @NonNull CustomCheckBox calendarCheckBox,
      @NonNull TextView calendarDateTextView, @NonNull ImageView calendarImageView,
      @NonNull Button calendarPlaceButton, @NonNull TextView calendarTextView,
      @NonNull TextView calendarTimeTextView, @NonNull CustomCheckBox favoriteCheckBox,
      @NonNull TextView favoriteTextView, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17, @NonNull ImageView imageView,
      @NonNull ImageView participantsImageView, @NonNull TextView participantsImageView2,
      @NonNull TextView participantsTextView, @NonNull Button participateOnlineButton,
      @NonNull ImageView timeImageView, @NonNull TextView titleTextView, @NonNull View view1,
      @NonNull View view4, @NonNull LinearLayout visitLayout) {
    this.rootView = rootView;
    this.attendanceModeOnlineTextView = attendanceModeOnlineTextView;
    this.calendarCheckBox = calendarCheckBox;
    this.calendarDateTextView = calendarDateTextView;
    this.calendarImageView = calendarImageView;
    this.calendarPlaceButton = calendarPlaceButton;
    this.calendarTextView = calendarTextView;
    this.calendarTimeTextView = calendarTimeTextView;
    this.favoriteCheckBox = favoriteCheckBox;
    this.favoriteTextView = favoriteTextView;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.imageView = imageView;
    this.participantsImageView = participantsImageView;
    this.participantsImageView2 = participantsImageView2;
    this.participantsTextView = participantsTextView;
    this.participateOnlineButton = participateOnlineButton;
    this.timeImageView = timeImageView;
    this.titleTextView = titleTextView;
    this.view1 = view1;
    this.view4 = view4;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCalendarDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCalendarDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below so the returned view is
    // always the layout root that bind casts.
    View root = inflater.inflate(R.layout.rv_item_calendar_detail_overview, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCalendarDetailOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Checks run top to bottom in declared order. With calendarImageView and titleTextView both
    // absent, id still holds calendarImageView at the break, and only that name reaches the
    // message.
    missingId: {
      id = R.id.attendanceModeOnlineTextView;
      // Each local receives the generic result of findChildViewById, so a view of the wrong class
      // throws a ClassCastException at its assignment rather than the missing-view exception.
      TextView attendanceModeOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceModeOnlineTextView == null) {
        break missingId;
      }

      id = R.id.calendarCheckBox;
      CustomCheckBox calendarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (calendarCheckBox == null) {
        break missingId;
      }

      id = R.id.calendarDateTextView;
      TextView calendarDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTextView == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.calendarPlaceButton;
      Button calendarPlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPlaceButton == null) {
        break missingId;
      }

      id = R.id.calendarTextView;
      TextView calendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTextView == null) {
        break missingId;
      }

      id = R.id.calendarTimeTextView;
      TextView calendarTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimeTextView == null) {
        break missingId;
      }

      id = R.id.favoriteCheckBox;
      CustomCheckBox favoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.favoriteTextView;
      TextView favoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextView == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.participantsImageView;
      ImageView participantsImageView = ViewBindings.findChildViewById(rootView, id);
      if (participantsImageView == null) {
        break missingId;
      }

      id = R.id.participantsImageView2;
      TextView participantsImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (participantsImageView2 == null) {
        break missingId;
      }

      id = R.id.participantsTextView;
      TextView participantsTextView = ViewBindings.findChildViewById(rootView, id);
      if (participantsTextView == null) {
        break missingId;
      }

      id = R.id.participateOnlineButton;
      Button participateOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (participateOnlineButton == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      ImageView timeImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      // A plain View lookup, so only presence is checked.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.visitLayout;
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast further requires the
      // root passed to bind to be a ConstraintLayout.
      return new RvItemCalendarDetailOverviewBinding((ConstraintLayout) rootView,
          attendanceModeOnlineTextView, calendarCheckBox, calendarDateTextView, calendarImageView,
          calendarPlaceButton, calendarTextView, calendarTimeTextView, favoriteCheckBox,
          favoriteTextView, guideline15, guideline16, guideline17, imageView, participantsImageView,
          participantsImageView2, participantsTextView, participateOnlineButton, timeImageView,
          titleTextView, view1, view4, visitLayout);
    }
    // getResourceName converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
