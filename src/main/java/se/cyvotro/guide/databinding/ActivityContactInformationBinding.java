/*
 * Gives typed access to the contact information layout: the close button, the five text views, and
 * the root itself, which doubles as the container field. inflate builds the tree and passes it to
 * bind. bind finds each child by id in a fixed order and, at the first one missing, throws
 * NullPointerException naming that resource. When several views are absent, the order of the
 * checks decides which one is reported.
 */
package se.cyvotro.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.cyvotro.guide.R;

/**
 * Binding for R.layout.activity_contact_information: a card of contact details over a backdrop
 * (the root, container) that closes the screen when tapped.
 */
public final class ActivityContactInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Same object as rootView, because bind assigns the root to both, so a listener set here is set
   * on the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView directionTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView urlTextView;

  private ActivityContactInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button closeButton, @NonNull FrameLayout container,
      @NonNull TextView directionTextView, @NonNull TextView emailTextView,
      @NonNull TextView phoneTextView, @NonNull TextView titleTextView,
      @NonNull TextView urlTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.directionTextView = directionTextView;
    this.emailTextView = emailTextView;
    this.phoneTextView = phoneTextView;
    this.titleTextView = titleTextView;
    this.urlTextView = urlTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to that
    // parent; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after any break it still holds the failing id, which
    // getResourceName turns into the name used in the message.
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it is taken by cast with no lookup and
      // no null check; a root of another type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.directionTextView;
      TextView directionTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.urlTextView;
      TextView urlTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlTextView == null) {
        break missingId;
      }

      return new ActivityContactInformationBinding((FrameLayout) rootView, closeButton, container,
          directionTextView, emailTextView, phoneTextView, titleTextView, urlTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
