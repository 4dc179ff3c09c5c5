/*
 * Gives typed access to the flight_availability_promo_code_warning_error layout: a spacer view, a
 * warning icon and a warning text, with the root also exposed as promoCodeWarningErrorLayout. bind
 * takes the root as that layout without a lookup, then finds the three children in order. It
 * builds the object, or throws naming the first id it cannot find. inflate builds the hierarchy
 * and routes its root through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FlightAvailabilityPromoCodeWarningErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout promoCodeWarningErrorLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  private FlightAvailabilityPromoCodeWarningErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoCodeWarningErrorLayout, @NonNull View spacer,
      @NonNull ImageView warningIcon, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.promoCodeWarningErrorLayout = promoCodeWarningErrorLayout;
    this.spacer = spacer;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAvailabilityPromoCodeWarningErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAvailabilityPromoCodeWarningErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_availability_promo_code_warning_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAvailabilityPromoCodeWarningErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Taken before any id is assigned, since the root needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here before any child is searched.
      ConstraintLayout promoCodeWarningErrorLayout = (ConstraintLayout) rootView;

      // This is the first assignment to id; every break below follows one, so id is set by the
      // time the throw is reached.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // If warningText alone is missing, spacer and warningIcon are found first and the message
      // names warningText.
      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as promoCodeWarningErrorLayout, so both
      // fields hold the same object.
      return new FlightAvailabilityPromoCodeWarningErrorBinding((ConstraintLayout) rootView,
          promoCodeWarningErrorLayout, spacer, warningIcon, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
