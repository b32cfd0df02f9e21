/*
 * Binds the calendar screen's date picker, nested toolbar binding and event list from one inflated
 * tree, and keeps them as final fields. inflate builds the tree and hands it to bind. bind looks
 * up the three required children in declaration order and aborts on the first one absent.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.CalendarView;

/**
 * Binding for R.layout.activity_place_calendar: the place name bar, the date picker and the list
 * of the place's events.
 */
public final class ActivityPlaceCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ToolbarPlaceListBinding mainToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPlaceCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ToolbarPlaceListBinding mainToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.mainToolbar = mainToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, LayoutInflater ignores the root
    // element's layout params. Passing false makes inflate return the new root rather than the
    // parent, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_place_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was not found. If calendarView and mainToolbar exist
    // but the list does not, the exception names recyclerView.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarPlaceListBinding.bind before the list is
      // looked up, so anything that call throws surfaces before the list check.
      ToolbarPlaceListBinding binding_mainToolbar = ToolbarPlaceListBinding.bind(mainToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPlaceCalendarBinding((LinearLayout) rootView, calendarView,
          binding_mainToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
