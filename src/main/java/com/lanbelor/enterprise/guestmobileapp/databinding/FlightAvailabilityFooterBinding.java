/*
 * Gives typed access to the three text views of the flight_availability_footer layout, which sit
 * under a ConstraintLayout root. inflate builds the hierarchy and passes it to bind. bind looks up
 * the three children in a fixed order and either builds the object or throws naming the first id
 * it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FlightAvailabilityFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idBagPriceOptionalServices;

  @NonNull
  public final TextView idFareCalendar;

  @NonNull
  public final TextView idNonRefundableAndTaxesFees;

  private FlightAvailabilityFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idBagPriceOptionalServices, @NonNull TextView idFareCalendar,
      @NonNull TextView idNonRefundableAndTaxesFees) {
    this.rootView = rootView;
    this.idBagPriceOptionalServices = idBagPriceOptionalServices;
    this.idFareCalendar = idFareCalendar;
    this.idNonRefundableAndTaxesFees = idNonRefundableAndTaxesFees;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAvailabilityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAvailabilityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means inflate returns the layout's own
    // root, not the parent, so bind always receives the view it expects.
    View root = inflater.inflate(R.layout.flight_availability_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAvailabilityFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // The lookup order decides which id is reported. If both idFareCalendar and
    // idNonRefundableAndTaxesFees are missing, the break happens on idFareCalendar and only that
    // name appears in the message.
    missingId: {
      id = R.id.idBagPriceOptionalServices;
      TextView idBagPriceOptionalServices = ViewBindings.findChildViewById(rootView, id);
      if (idBagPriceOptionalServices == null) {
        break missingId;
      }

      id = R.id.idFareCalendar;
      TextView idFareCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idFareCalendar == null) {
        break missingId;
      }

      id = R.id.idNonRefundableAndTaxesFees;
      TextView idNonRefundableAndTaxesFees = ViewBindings.findChildViewById(rootView, id);
      if (idNonRefundableAndTaxesFees == null) {
        break missingId;
      }

      return new FlightAvailabilityFooterBinding((ConstraintLayout) rootView,
          idBagPriceOptionalServices, idFareCalendar, idNonRefundableAndTaxesFees);
    }
    // getResourceName turns the int id into its full resource name so the message is readable. id
    // is always assigned by this point, because every break comes after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
