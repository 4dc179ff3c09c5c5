/*
 * Binds a journey row whose root is a LinearLayout holding a spacing view and five text views for
 * date, origin and destination values. inflate inflates the layout and passes its root to bind.
 * bind resolves extraSpacing, takes the root as layoutDeparture, then resolves the five text views
 * in order. It returns an immutable holder or throws naming the first missing ID. layoutDeparture
 * and getRoot refer to the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemBookingConfirmationJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View extraSpacing;

  /**
   * Filled in bind by casting the root view rather than by lookup, so it is the same object as
   * rootView and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout layoutDeparture;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationTime;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginTime;

  /**
   * Stores references only; every argument has already been checked for null or obtained by cast
   * in bind.
   */
  private ItemBookingConfirmationJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull View extraSpacing, @NonNull LinearLayout layoutDeparture, @NonNull TextView tvDate,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationTime,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginTime) {
    this.rootView = rootView;
    this.extraSpacing = extraSpacing;
    this.layoutDeparture = layoutDeparture;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvDestinationTime = tvDestinationTime;
    this.tvOrigin = tvOrigin;
    this.tvOriginTime = tvOriginTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingConfirmationJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingConfirmationJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not parent, reaches bind; a non-null
    // parent is needed only when attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_booking_confirmation_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingConfirmationJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if tv_date and tv_destination exist but tv_destination_time does not, the third
    // text-view check breaks with id equal to R.id.tv_destination_time, and tv_origin and
    // tv_origin_time are never looked up.
    missingId: {
      id = R.id.extraSpacing;
      View extraSpacing = ViewBindings.findChildViewById(rootView, id);
      if (extraSpacing == null) {
        break missingId;
      }

      // This cast runs after extraSpacing is found but before any text view is checked; a root
      // that is not a LinearLayout fails here with ClassCastException rather than reporting a
      // missing ID.
      LinearLayout layoutDeparture = (LinearLayout) rootView;

      // id must be set before each lookup so that a failure reports this view and not the previous
      // one.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_time;
      TextView tvDestinationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTime == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_time;
      TextView tvOriginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast repeats the one above and cannot fail
      // here.
      return new ItemBookingConfirmationJourneyBinding((LinearLayout) rootView, extraSpacing,
          layoutDeparture, tvDate, tvDestination, tvDestinationTime, tvOrigin, tvOriginTime);
    }
    // The resource name of the failing ID, in package:type/entry form, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
