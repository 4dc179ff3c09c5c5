/*
 * Binds the upcoming-trip row layout by looking up twelve required child views under the root and
 * storing them in final fields. inflate creates the view unattached, optionally adds it to parent,
 * and delegates to bind. bind runs the lookups in a fixed order inside a labeled block: the first
 * missing view breaks out, and its id is turned into a NullPointerException message. Only when all
 * twelve are found does the private constructor run, so a built binding never holds a null field.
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

public final class ItemUpcomingTripV2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView checkinStatus;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView origin;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView upcomingTripHeader;

  @NonNull
  public final View viewDivider;

  private ItemUpcomingTripV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull Guideline bottomGuideline, @NonNull TextView checkinStatus,
      @NonNull TextView destination, @NonNull TextView flightInfo, @NonNull ImageView imageView,
      @NonNull Guideline leftGuideline, @NonNull TextView origin, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView upcomingTripHeader,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomGuideline = bottomGuideline;
    this.checkinStatus = checkinStatus;
    this.destination = destination;
    this.flightInfo = flightInfo;
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.origin = origin;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.upcomingTripHeader = upcomingTripHeader;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTripV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTripV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row's own root. The manual addView keeps the attach
    // option; if it is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_upcoming_trip_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTripV2Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps to the end of this block. Code after the block runs only
    // on that path, because the success path returns from inside it.
    missingId: {
      // id is set before each lookup and so always holds the id last searched. For example, if
      // arrow is found but checkin_status is not, id is R.id.checkin_status when the block exits,
      // and the error names that view.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.checkin_status;
      TextView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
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

      id = R.id.upcoming_trip_header;
      TextView upcomingTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripHeader == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Casting the root assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ItemUpcomingTripV2Binding((ConstraintLayout) rootView, arrow, bottomGuideline,
          checkinStatus, destination, flightInfo, imageView, leftGuideline, origin, rightGuideline,
          topGuideline, upcomingTripHeader, viewDivider);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception. An id missing from resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
