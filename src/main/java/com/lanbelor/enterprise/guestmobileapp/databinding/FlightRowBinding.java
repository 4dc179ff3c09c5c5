/*
 * Holds typed references to the nine children of a ConstraintLayout-rooted row: four guidelines, a
 * top divider, an arrow image and three text views for origin, destination and date. The inflate
 * overloads create the view tree and pass it to bind, while bind alone can wrap a tree inflated
 * elsewhere. bind looks the children up in the order the fields are declared and builds the holder
 * only after every one is found. As a result all fields are final and non-null once construction
 * returns, and getRoot hands back the ConstraintLayout for adding to a container.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FlightRowBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlightDate;

  @NonNull
  public final TextView tvOrigin;

  private FlightRowBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull View dividerTop, @NonNull ImageView imvRightArrow,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvDestination,
      @NonNull TextView tvFlightDate, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.dividerTop = dividerTop;
    this.imvRightArrow = imvRightArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvDestination = tvDestination;
    this.tvFlightDate = tvFlightDate;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The third
    // argument stays false so that the returned View is the row root and not the parent.
    View root = inflater.inflate(R.layout.flight_row, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: if tvFlightDate is absent, the first seven lookups succeed, id equals
    // tvFlightDate's id at the break, and the seven views already found are dropped. Only the
    // first missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.imvRightArrow;
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvFlightDate;
      TextView tvFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDate == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups pass, so a root of another type yields
      // ClassCastException rather than the missing-view exception.
      return new FlightRowBinding((ConstraintLayout) rootView, bottomGuideline, dividerTop,
          imvRightArrow, leftGuideline, rightGuideline, topGuideline, tvDestination, tvFlightDate,
          tvOrigin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
