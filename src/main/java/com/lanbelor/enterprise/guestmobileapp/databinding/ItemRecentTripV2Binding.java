/*
 * Binds one recent-trip row from the item_recent_trip_v2 layout. The row has four guidelines, two
 * arrow images, origin, destination, flight-info and header texts, and a divider, all held in
 * final fields. Both inflate overloads pass the new root to bind, which callers can also give an
 * existing row view. bind looks the children up one by one and stops at the first absent id with a
 * NullPointerException naming it, so a binding exists only when every field is set. The root
 * doubles as itemRecentContainer, so that field and getRoot return the same object.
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

public final class ItemRecentTripV2Binding implements ViewBinding {
  /**
   * The root view. getRoot returns it, and it is the same instance stored in itemRecentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvRightChevron;

  /**
   * This is not a child: bind stores the root here, so changing this view's padding or visibility
   * changes the whole row.
   */
  @NonNull
  public final ConstraintLayout itemRecentContainer;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRecentTripHeader;

  @NonNull
  public final View viewDivider;

  private ItemRecentTripV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView imvArrow,
      @NonNull ImageView imvRightChevron, @NonNull ConstraintLayout itemRecentContainer,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvDestination,
      @NonNull TextView tvFlightInfo, @NonNull TextView tvOrigin,
      @NonNull TextView tvRecentTripHeader, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.imvArrow = imvArrow;
    this.imvRightChevron = imvRightChevron;
    this.itemRecentContainer = itemRecentContainer;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvDestination = tvDestination;
    this.tvFlightInfo = tvFlightInfo;
    this.tvOrigin = tvOrigin;
    this.tvRecentTripHeader = tvRecentTripHeader;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTripV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so no parent layout params are applied and the caller must
    // add the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTripV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the row
    // while leaving the row unattached. Attaching is then done by addView, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_recent_trip_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTripV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With bottom_guideline present but
      // both imv_arrow and tv_origin absent, the break happens at imv_arrow and the message names
      // that id.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_right_chevron;
      ImageView imvRightChevron = ViewBindings.findChildViewById(rootView, id);
      if (imvRightChevron == null) {
        break missingId;
      }

      // The root is taken as itemRecentContainer without a lookup, so id still holds
      // imv_right_chevron. This cast throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      ConstraintLayout itemRecentContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_flight_info;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_recent_trip_header;
      TextView tvRecentTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTripHeader == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every @NonNull field of the
      // binding holds a real view.
      return new ItemRecentTripV2Binding((ConstraintLayout) rootView, bottomGuideline, imvArrow,
          imvRightChevron, itemRecentContainer, leftGuideline, rightGuideline, topGuideline,
          tvDestination, tvFlightInfo, tvOrigin, tvRecentTripHeader, viewDivider);
    }
    // id is the last one assigned before the break, and getResourceName turns it into the full
    // name for the message, such as com.lanbelor.enterprise.guestmobileapp:id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
