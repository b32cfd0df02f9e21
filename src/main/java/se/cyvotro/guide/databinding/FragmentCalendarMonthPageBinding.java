/*
 * Holds typed references to the views of the fragment_calendar_month_page layout: a LinearLayout
 * root, forty-two DateCellCompactView cells numbered 0 to 41, and the monthOfYearTextView label.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * root to bind, and both routes end in bind. bind looks up every child by id and passes them all
 * to the private constructor. Binding is all-or-nothing: if any one of the forty-three children is
 * absent, bind throws instead of returning a partly filled object. Every field is final, so a
 * binding always refers to the single view tree it was built from.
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

import se.cyvotro.guide.R;
import se.cyvotro.guide.ui.customviews.DateCellCompactView;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class FragmentCalendarMonthPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cells are declared in string order of their names rather than numeric order, so dateCell10
   * follows dateCell1 and dateCell2 comes only after dateCell19; the constructor parameters and
   * the lookups in bind use the same order.
   */
  @NonNull
  public final DateCellCompactView dateCell0;

  @NonNull
  public final DateCellCompactView dateCell1;

  @NonNull
  public final DateCellCompactView dateCell10;

  @NonNull
  public final DateCellCompactView dateCell11;

  @NonNull
  public final DateCellCompactView dateCell12;

  @NonNull
  public final DateCellCompactView dateCell13;

  @NonNull
  public final DateCellCompactView dateCell14;

  @NonNull
  public final DateCellCompactView dateCell15;

  @NonNull
  public final DateCellCompactView dateCell16;

  @NonNull
  public final DateCellCompactView dateCell17;

  @NonNull
  public final DateCellCompactView dateCell18;

  @NonNull
  public final DateCellCompactView dateCell19;

  @NonNull
  public final DateCellCompactView dateCell2;

  @NonNull
  public final DateCellCompactView dateCell20;

  @NonNull
  public final DateCellCompactView dateCell21;

  @NonNull
  public final DateCellCompactView dateCell22;

  @NonNull
  public final DateCellCompactView dateCell23;

  @NonNull
  public final DateCellCompactView dateCell24;

  @NonNull
  public final DateCellCompactView dateCell25;

  @NonNull
  public final DateCellCompactView dateCell26;

  @NonNull
  public final DateCellCompactView dateCell27;

  @NonNull
  public final DateCellCompactView dateCell28;

  @NonNull
  public final DateCellCompactView dateCell29;

  @NonNull
  public final DateCellCompactView dateCell3;

  @NonNull
  public final DateCellCompactView dateCell30;

  @NonNull
  public final DateCellCompactView dateCell31;

  @NonNull
  public final DateCellCompactView dateCell32;

  @NonNull
  public final DateCellCompactView dateCell33;

  @NonNull
  public final DateCellCompactView dateCell34;

  @NonNull
  public final DateCellCompactView dateCell35;

  @NonNull
  public final DateCellCompactView dateCell36;

  @NonNull
  public final DateCellCompactView dateCell37;

  @NonNull
  public final DateCellCompactView dateCell38;

  @NonNull
  public final DateCellCompactView dateCell39;

  @NonNull
  public final DateCellCompactView dateCell4;

  @NonNull
  public final DateCellCompactView dateCell40;

  @NonNull
  public final DateCellCompactView dateCell41;

  @NonNull
  public final DateCellCompactView dateCell5;

  @NonNull
  public final DateCellCompactView dateCell6;

  @NonNull
  public final DateCellCompactView dateCell7;

  @NonNull
  public final DateCellCompactView dateCell8;

  @NonNull
  public final DateCellCompactView dateCell9;

  /**
   * Looked up last in bind, after all forty-two cells, so it is reported missing only when every
   * cell was found.
   */
  @NonNull
  public final TextView monthOfYearTextView;

  private FragmentCalendarMonthPageBinding(@NonNull LinearLayout rootView,
      @NonNull DateCellCompactView dateCell0, @NonNull DateCellCompactView dateCell1,
      @NonNull DateCellCompactView dateCell10, @NonNull DateCellCompactView dateCell11,
      @NonNull DateCellCompactView dateCell12, @NonNull DateCellCompactView dateCell13,
      @NonNull DateCellCompactView dateCell14, @NonNull DateCellCompactView dateCell15,
      @NonNull DateCellCompactView dateCell16, @NonNull DateCellCompactView dateCell17,
      @NonNull DateCellCompactView dateCell18, @NonNull DateCellCompactView dateCell19,
      @NonNull DateCellCompactView dateCell2, @NonNull DateCellCompactView dateCell20,
      @NonNull DateCellCompactView dateCell21, @NonNull DateCellCompactView dateCell22,
      @NonNull DateCellCompactView dateCell23, @NonNull DateCellCompactView dateCell24,
      @NonNull DateCellCompactView dateCell25, @NonNull DateCellCompactView dateCell26,
      @NonNull DateCellCompactView dateCell27, @NonNull DateCellCompactView dateCell28,
      @NonNull DateCellCompactView dateCell29, @NonNull DateCellCompactView dateCell3,
      @NonNull DateCellCompactView dateCell30, @NonNull DateCellCompactView dateCell31,
      @NonNull DateCellCompactView dateCell32, @NonNull DateCellCompactView dateCell33,
      @NonNull DateCellCompactView dateCell34, @NonNull DateCellCompactView dateCell35,
      @NonNull DateCellCompactView dateCell36, @NonNull DateCellCompactView dateCell37,
      @NonNull DateCellCompactView dateCell38, @NonNull DateCellCompactView dateCell39,
      @NonNull DateCellCompactView dateCell4, @NonNull DateCellCompactView dateCell40,
      @NonNull DateCellCompactView dateCell41, @NonNull DateCellCompactView dateCell5,
      @NonNull DateCellCompactView dateCell6, @NonNull DateCellCompactView dateCell7,
      @NonNull DateCellCompactView dateCell8, @NonNull DateCellCompactView dateCell9,
      @NonNull TextView monthOfYearTextView) {
    this.rootView = rootView;
    // Arguments are matched by position, and all forty-two cells share one type, so reordering
    // these parameters without changing the call in bind would silently swap cells instead of
    // failing to compile.
    this.dateCell0 = dateCell0;
    this.dateCell1 = dateCell1;
    this.dateCell10 = dateCell10;
    this.dateCell11 = dateCell11;
    this.dateCell12 = dateCell12;
    this.dateCell13 = dateCell13;
    this.dateCell14 = dateCell14;
    this.dateCell15 = dateCell15;
    this.dateCell16 = dateCell16;
    this.dateCell17 = dateCell17;
    this.dateCell18 = dateCell18;
    this.dateCell19 = dateCell19;
    this.dateCell2 = dateCell2;
    this.dateCell20 = dateCell20;
    this.dateCell21 = dateCell21;
    this.dateCell22 = dateCell22;
    this.dateCell23 = dateCell23;
    this.dateCell24 = dateCell24;
    this.dateCell25 = dateCell25;
    this.dateCell26 = dateCell26;
    this.dateCell27 = dateCell27;
    this.dateCell28 = dateCell28;
    this.dateCell29 = dateCell29;
    this.dateCell3 = dateCell3;
    this.dateCell30 = dateCell30;
    this.dateCell31 = dateCell31;
    this.dateCell32 = dateCell32;
    this.dateCell33 = dateCell33;
    this.dateCell34 = dateCell34;
    this.dateCell35 = dateCell35;
    this.dateCell36 = dateCell36;
    this.dateCell37 = dateCell37;
    this.dateCell38 = dateCell38;
    this.dateCell39 = dateCell39;
    this.dateCell4 = dateCell4;
    this.dateCell40 = dateCell40;
    this.dateCell41 = dateCell41;
    this.dateCell5 = dateCell5;
    this.dateCell6 = dateCell6;
    this.dateCell7 = dateCell7;
    this.dateCell8 = dateCell8;
    this.dateCell9 = dateCell9;
    this.monthOfYearTextView = monthOfYearTextView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes have no parent to produce LayoutParams from,
   * and nothing is attached; callers that need those attributes applied should use the
   * three-argument overload.
   */
  @NonNull
  public static FragmentCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // call returns the layout's own root rather than the parent; attaching, if wanted, is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_calendar_month_page, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing child throws only once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not just one from inflate, but it must be a LinearLayout holding all
   * forty-three ids among its children. A missing id gives a NullPointerException naming the first
   * one absent, and a root of the wrong type gives a ClassCastException at the cast.
   */
  @NonNull
  public static FragmentCalendarMonthPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The only normal exit
    // is the return at its end, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, so when several views are missing the first one in that order
      // is the one named; for example, with dateCell2 and dateCell19 both absent, the message
      // names dateCell19.
      id = R.id.dateCell0;
      // findChildViewById returns null rather than throwing when no child has the id. Its result
      // is typed by inference from the target variable, so a view with this id but another class
      // fails at this assignment with ClassCastException.
      DateCellCompactView dateCell0 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell0 == null) {
        break missingId;
      }

      id = R.id.dateCell1;
      DateCellCompactView dateCell1 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell1 == null) {
        break missingId;
      }

      id = R.id.dateCell10;
      DateCellCompactView dateCell10 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell10 == null) {
        break missingId;
      }

      id = R.id.dateCell11;
      DateCellCompactView dateCell11 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell11 == null) {
        break missingId;
      }

      id = R.id.dateCell12;
      DateCellCompactView dateCell12 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell12 == null) {
        break missingId;
      }

      id = R.id.dateCell13;
      DateCellCompactView dateCell13 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell13 == null) {
        break missingId;
      }

      id = R.id.dateCell14;
      DateCellCompactView dateCell14 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell14 == null) {
        break missingId;
      }

      id = R.id.dateCell15;
      DateCellCompactView dateCell15 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell15 == null) {
        break missingId;
      }

      id = R.id.dateCell16;
      DateCellCompactView dateCell16 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell16 == null) {
        break missingId;
      }

      id = R.id.dateCell17;
      DateCellCompactView dateCell17 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell17 == null) {
        break missingId;
      }

      id = R.id.dateCell18;
      DateCellCompactView dateCell18 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell18 == null) {
        break missingId;
      }

      id = R.id.dateCell19;
      DateCellCompactView dateCell19 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell19 == null) {
        break missingId;
      }

      id = R.id.dateCell2;
      DateCellCompactView dateCell2 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell2 == null) {
        break missingId;
      }

      id = R.id.dateCell20;
      DateCellCompactView dateCell20 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell20 == null) {
        break missingId;
      }

      id = R.id.dateCell21;
      DateCellCompactView dateCell21 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell21 == null) {
        break missingId;
      }

      id = R.id.dateCell22;
      DateCellCompactView dateCell22 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell22 == null) {
        break missingId;
      }

      id = R.id.dateCell23;
      DateCellCompactView dateCell23 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell23 == null) {
        break missingId;
      }

      id = R.id.dateCell24;
      DateCellCompactView dateCell24 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell24 == null) {
        break missingId;
      }

      id = R.id.dateCell25;
      DateCellCompactView dateCell25 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell25 == null) {
        break missingId;
      }

      id = R.id.dateCell26;
      DateCellCompactView dateCell26 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell26 == null) {
        break missingId;
      }

      id = R.id.dateCell27;
      DateCellCompactView dateCell27 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell27 == null) {
        break missingId;
      }

      id = R.id.dateCell28;
      DateCellCompactView dateCell28 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell28 == null) {
        break missingId;
      }

      id = R.id.dateCell29;
      DateCellCompactView dateCell29 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell29 == null) {
        break missingId;
      }

      id = R.id.dateCell3;
      DateCellCompactView dateCell3 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell3 == null) {
        break missingId;
      }

      id = R.id.dateCell30;
      DateCellCompactView dateCell30 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell30 == null) {
        break missingId;
      }

      id = R.id.dateCell31;
      DateCellCompactView dateCell31 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell31 == null) {
        break missingId;
      }

      id = R.id.dateCell32;
      DateCellCompactView dateCell32 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell32 == null) {
        break missingId;
      }

      id = R.id.dateCell33;
      DateCellCompactView dateCell33 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell33 == null) {
        break missingId;
      }

      id = R.id.dateCell34;
      DateCellCompactView dateCell34 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell34 == null) {
        break missingId;
      }

      id = R.id.dateCell35;
      DateCellCompactView dateCell35 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell35 == null) {
        break missingId;
      }

      id = R.id.dateCell36;
      DateCellCompactView dateCell36 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell36 == null) {
        break missingId;
      }

      id = R.id.dateCell37;
      DateCellCompactView dateCell37 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell37 == null) {
        break missingId;
      }

      id = R.id.dateCell38;
      DateCellCompactView dateCell38 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell38 == null) {
        break missingId;
      }

      id = R.id.dateCell39;
      DateCellCompactView dateCell39 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell39 == null) {
        break missingId;
      }

      id = R.id.dateCell4;
      DateCellCompactView dateCell4 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell4 == null) {
        break missingId;
      }

      id = R.id.dateCell40;
      DateCellCompactView dateCell40 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell40 == null) {
        break missingId;
      }

      // dateCell41 is the highest index; with dateCell0 this makes forty-two cells, each checked
      // in turn before the label.
      id = R.id.dateCell41;
      DateCellCompactView dateCell41 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell41 == null) {
        break missingId;
      }

      id = R.id.dateCell5;
      DateCellCompactView dateCell5 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell5 == null) {
        break missingId;
      }

      id = R.id.dateCell6;
      DateCellCompactView dateCell6 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell6 == null) {
        break missingId;
      }

      id = R.id.dateCell7;
      DateCellCompactView dateCell7 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell7 == null) {
        break missingId;
      }

      id = R.id.dateCell8;
      DateCellCompactView dateCell8 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell8 == null) {
        break missingId;
      }

      id = R.id.dateCell9;
      DateCellCompactView dateCell9 = ViewBindings.findChildViewById(rootView, id);
      if (dateCell9 == null) {
        break missingId;
      }

      // Only TextView is required here, so any TextView subclass with this id also satisfies the
      // lookup.
      id = R.id.monthOfYearTextView;
      TextView monthOfYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthOfYearTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has succeeded, so a root of
      // the wrong type with all ids present throws ClassCastException rather than the missing-view
      // error.
      return new FragmentCalendarMonthPageBinding((LinearLayout) rootView, dateCell0, dateCell1,
          dateCell10, dateCell11, dateCell12, dateCell13, dateCell14, dateCell15, dateCell16,
          dateCell17, dateCell18, dateCell19, dateCell2, dateCell20, dateCell21, dateCell22,
          dateCell23, dateCell24, dateCell25, dateCell26, dateCell27, dateCell28, dateCell29,
          dateCell3, dateCell30, dateCell31, dateCell32, dateCell33, dateCell34, dateCell35,
          dateCell36, dateCell37, dateCell38, dateCell39, dateCell4, dateCell40, dateCell41,
          dateCell5, dateCell6, dateCell7, dateCell8, dateCell9, monthOfYearTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as
    // se.cyvotro.guide:id/dateCell7, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missingId string shares its name with the block label above; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
