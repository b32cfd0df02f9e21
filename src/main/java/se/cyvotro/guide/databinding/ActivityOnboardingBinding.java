/*
 * Holds the onboarding layout's views under a ConstraintLayout root: the page pager, its circle
 * indicator, the scroll view and three buttons. Instances come from bind, called directly or by
 * inflate once the tree exists. bind looks up the six children in alphabetical field order and
 * throws NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_onboarding: the introduction over the page pager, its indicator
 * and buttons.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Indicator view from the me.relex circleindicator library; nothing in this binding connects it
   * to viewPager.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button showFunctionsButton;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicator, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull Button showFunctionsButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.showFunctionsButton = showFunctionsButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its parent-dependent layout attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // attachToParent then adds it explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; because it is assigned before each search, a break leaves it on
    // the first view not found, e.g. nextButton when circleIndicator and nestedScrollView exist
    // but nextButton does not.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.showFunctionsButton;
      Button showFunctionsButton = ViewBindings.findChildViewById(rootView, id);
      if (showFunctionsButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, circleIndicator,
          nestedScrollView, nextButton, previousButton, showFunctionsButton, viewPager);
    }
    // Reached only through a break; the resource name of the failing id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
