/*
 * Gives typed access to the views of the balance-due cart layout: four guidelines, a divider, a
 * FlexboxLayout container, an image and four text views under a ConstraintLayout root. inflate
 * creates the layout unattached, optionally adds it to the parent, and hands the root to bind.
 * bind checks the eleven children in alphabetical order of their ID names, so when several are
 * missing, the first in that order is the one reported. The root is exposed only through getRoot,
 * not as a second field.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class BalanceDueCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View divider;

  /**
   * The lookup returns whatever view has this ID, cast to FlexboxLayout on assignment, so a view
   * of a different type fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout headerContainerOriginDestination;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFlightDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; every field is final and is assigned only here.
   */
  private BalanceDueCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View divider,
      @NonNull FlexboxLayout headerContainerOriginDestination, @NonNull ImageView image,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvAmount, @NonNull TextView tvFlightDate,
      @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.headerContainerOriginDestination = headerContainerOriginDestination;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvAmount = tvAmount;
    this.tvFlightDate = tvFlightDate;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDueCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDueCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind can cast the layout's own root to ConstraintLayout.
    View root = inflater.inflate(R.layout.balance_due_cart_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDueCartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the ID that was searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any widget with this ID satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_container_origin_destination;
      FlexboxLayout headerContainerOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerOriginDestination == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_flight_date;
      TextView tvFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDate == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Unlike the header and row bindings, the root is not also stored under a second name; only
      // the eleven children are fields.
      return new BalanceDueCartLayoutBinding((ConstraintLayout) rootView, bottomGuideline, divider,
          headerContainerOriginDestination, image, leftGuideline, rightGuideline, topGuideline,
          tvAmount, tvFlightDate, tvHeader, tvMessage);
    }
    // For example, if tv_flight_date is absent but every earlier lookup succeeds, id equals
    // R.id.tv_flight_date here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
