/*
 * Holds direct references to the views of the price_and_tax layout so callers can fill them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id, binds the nested toolbar and hands everything to the private constructor.
 * The result is all or nothing: if any one view is absent, bind throws instead of returning a
 * partly filled binding. Once built, the object only exposes the stored references and never
 * reassigns them.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Implements ViewBinding so that getRoot can be used wherever a generic binding is expected, while
 * the public final fields give typed access to each child.
 */
public final class PriceAndTaxBinding implements ViewBinding {
  /**
   * The top-level view handed to bind. It is kept private and reached only through getRoot, which
   * returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the toolbar rather than a plain view, so the toolbar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding activityPriceTaxInfoToolbar;

  /**
   * Paired by name with federalExciseTaxTv. The two come from separate ids and are filled
   * independently, and the same holds for the other Price and Tv pairs below.
   */
  @NonNull
  public final TextView federalExciseTaxPrice;

  @NonNull
  public final TextView federalExciseTaxTv;

  /**
   * Typed as LinearLayout rather than TextView. The view at first_flight_pricing must really be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout firstFlightPricing;

  @NonNull
  public final TextView flightPromoPrice;

  @NonNull
  public final TextView flightPromoTv;

  @NonNull
  public final TextView fuelChargeTv;

  @NonNull
  public final TextView fuelPrice;

  @NonNull
  public final TextView numberOfTickets;

  @NonNull
  public final TextView passengerUsageChargeTv;

  @NonNull
  public final TextView passengerUsagePrice;

  @NonNull
  public final TextView priceAndTaxTv;

  /**
   * The only ScrollView held here. Like the other fields, it must exist under the root, or bind
   * fails.
   */
  @NonNull
  public final ScrollView priceNTaxScroll;

  @NonNull
  public final TextView priceTv;

  /**
   * Each sec-prefixed field repeats the name of an unprefixed one. The two sets are looked up from
   * different ids, so setting a view in one set leaves its counterpart in the other unchanged.
   */
  @NonNull
  public final TextView secFederalExciseTaxPrice;

  @NonNull
  public final TextView secFederalExciseTaxTv;

  @NonNull
  public final TextView secFlightPromoPrice;

  @NonNull
  public final TextView secFlightPromoTv;

  @NonNull
  public final TextView secFuelChargeTv;

  @NonNull
  public final TextView secFuelPrice;

  @NonNull
  public final TextView secNumberOfTickets;

  @NonNull
  public final TextView secPassengerUsageChargeTv;

  @NonNull
  public final TextView secPassengerUsagePrice;

  @NonNull
  public final TextView secSecurityFeePrice;

  @NonNull
  public final TextView secSecurityFeeTv;

  @NonNull
  public final TextView secTaxesNCarrierPrice;

  @NonNull
  public final TextView secTaxesNCarrierTv;

  @NonNull
  public final TextView secToAndFromTv;

  @NonNull
  public final TextView secToNFromPrice;

  /**
   * A second LinearLayout container, bound and type-checked the same way as firstFlightPricing.
   */
  @NonNull
  public final LinearLayout secondFlightPricing;

  @NonNull
  public final TextView securityFeePrice;

  @NonNull
  public final TextView securityFeeTv;

  @NonNull
  public final TextView taxesAmt;

  @NonNull
  public final TextView taxesNCarrierPrice;

  @NonNull
  public final TextView taxesNCarrierTv;

  @NonNull
  public final TextView taxesTv;

  @NonNull
  public final TextView toAndFromTv;

  @NonNull
  public final TextView toNFromPrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no lookup and only stores what it is given.
   */
  private PriceAndTaxBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding activityPriceTaxInfoToolbar,
      @NonNull TextView federalExciseTaxPrice, @NonNull TextView federalExciseTaxTv,
      @NonNull LinearLayout firstFlightPricing, @NonNull TextView flightPromoPrice,
      @NonNull TextView flightPromoTv, @NonNull TextView fuelChargeTv, @NonNull TextView fuelPrice,
      @NonNull TextView numberOfTickets, @NonNull TextView passengerUsageChargeTv,
      @NonNull TextView passengerUsagePrice, @NonNull TextView priceAndTaxTv,
      @NonNull ScrollView priceNTaxScroll, @NonNull TextView priceTv,
      @NonNull TextView secFederalExciseTaxPrice, @NonNull TextView secFederalExciseTaxTv,
      @NonNull TextView secFlightPromoPrice, @NonNull TextView secFlightPromoTv,
      @NonNull TextView secFuelChargeTv, @NonNull TextView secFuelPrice,
      @NonNull TextView secNumberOfTickets, @NonNull TextView secPassengerUsageChargeTv,
      @NonNull TextView secPassengerUsagePrice, @NonNull TextView secSecurityFeePrice,
      @NonNull TextView secSecurityFeeTv, @NonNull TextView secTaxesNCarrierPrice,
      @NonNull TextView secTaxesNCarrierTv, @NonNull TextView secToAndFromTv,
      @NonNull TextView secToNFromPrice, @NonNull LinearLayout secondFlightPricing,
      @NonNull TextView securityFeePrice, @NonNull TextView securityFeeTv,
      @NonNull TextView taxesAmt, @NonNull TextView taxesNCarrierPrice,
      @NonNull TextView taxesNCarrierTv, @NonNull TextView taxesTv, @NonNull TextView toAndFromTv,
      @NonNull TextView toNFromPrice) {
    // The parameter order must match the argument order in bind. Most neighbours share the
    // TextView type, so a swapped pair would still compile but bind the wrong view.
    this.rootView = rootView;
    this.activityPriceTaxInfoToolbar = activityPriceTaxInfoToolbar;
    this.federalExciseTaxPrice = federalExciseTaxPrice;
    this.federalExciseTaxTv = federalExciseTaxTv;
    this.firstFlightPricing = firstFlightPricing;
    this.flightPromoPrice = flightPromoPrice;
    this.flightPromoTv = flightPromoTv;
    this.fuelChargeTv = fuelChargeTv;
    this.fuelPrice = fuelPrice;
    this.numberOfTickets = numberOfTickets;
    this.passengerUsageChargeTv = passengerUsageChargeTv;
    this.passengerUsagePrice = passengerUsagePrice;
    this.priceAndTaxTv = priceAndTaxTv;
    this.priceNTaxScroll = priceNTaxScroll;
    this.priceTv = priceTv;
    this.secFederalExciseTaxPrice = secFederalExciseTaxPrice;
    this.secFederalExciseTaxTv = secFederalExciseTaxTv;
    this.secFlightPromoPrice = secFlightPromoPrice;
    this.secFlightPromoTv = secFlightPromoTv;
    this.secFuelChargeTv = secFuelChargeTv;
    this.secFuelPrice = secFuelPrice;
    this.secNumberOfTickets = secNumberOfTickets;
    this.secPassengerUsageChargeTv = secPassengerUsageChargeTv;
    this.secPassengerUsagePrice = secPassengerUsagePrice;
    this.secSecurityFeePrice = secSecurityFeePrice;
    this.secSecurityFeeTv = secSecurityFeeTv;
    this.secTaxesNCarrierPrice = secTaxesNCarrierPrice;
    this.secTaxesNCarrierTv = secTaxesNCarrierTv;
    this.secToAndFromTv = secToAndFromTv;
    this.secToNFromPrice = secToNFromPrice;
    this.secondFlightPricing = secondFlightPricing;
    this.securityFeePrice = securityFeePrice;
    this.securityFeeTv = securityFeeTv;
    this.taxesAmt = taxesAmt;
    this.taxesNCarrierPrice = taxesNCarrierPrice;
    this.taxesNCarrierTv = taxesNCarrierTv;
    this.taxesTv = taxesTv;
    this.toAndFromTv = toAndFromTv;
    this.toNFromPrice = toNFromPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PriceAndTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then has no parent from which to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAndTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added afterwards, so bind receives
    // the inflated root in both cases. The parent is still passed so its layout parameters can be
    // applied. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.price_and_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAndTaxBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. When the block is left early, id therefore still holds the id
    // of the view that was not found.
    int id;
    // A labelled block that gives one exit for any missing view. Every null check breaks to the
    // code after the block, and only a complete set of lookups reaches the return inside it.
    missingId: {
      id = R.id.activityPriceTaxInfoToolbar;
      // ViewBindings.findChildViewById searches the views under rootView and returns null instead
      // of throwing when nothing matches.
      View activityPriceTaxInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPriceTaxInfoToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ToolbarBinding.bind, and only the resulting binding
      // object is kept; the raw view is not stored.
      ToolbarBinding binding_activityPriceTaxInfoToolbar = ToolbarBinding.bind(activityPriceTaxInfoToolbar);

      // Lookups run in a fixed order, and the first null stops the search. If several views are
      // missing, only the earliest one in this order is reported.
      id = R.id.federal_excise_tax_price;
      TextView federalExciseTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (federalExciseTaxPrice == null) {
        break missingId;
      }

      id = R.id.federal_excise_tax_tv;
      TextView federalExciseTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (federalExciseTaxTv == null) {
        break missingId;
      }

      id = R.id.first_flight_pricing;
      LinearLayout firstFlightPricing = ViewBindings.findChildViewById(rootView, id);
      if (firstFlightPricing == null) {
        break missingId;
      }

      id = R.id.flight_promo_price;
      TextView flightPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightPromoPrice == null) {
        break missingId;
      }

      id = R.id.flight_promo_tv;
      TextView flightPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (flightPromoTv == null) {
        break missingId;
      }

      id = R.id.fuel_charge_tv;
      TextView fuelChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelChargeTv == null) {
        break missingId;
      }

      id = R.id.fuel_price;
      TextView fuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPrice == null) {
        break missingId;
      }

      id = R.id.number_of_tickets;
      TextView numberOfTickets = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTickets == null) {
        break missingId;
      }

      id = R.id.passenger_usage_charge_tv;
      TextView passengerUsageChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerUsageChargeTv == null) {
        break missingId;
      }

      id = R.id.passenger_usage_price;
      TextView passengerUsagePrice = ViewBindings.findChildViewById(rootView, id);
      if (passengerUsagePrice == null) {
        break missingId;
      }

      id = R.id.price_and_tax_tv;
      TextView priceAndTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAndTaxTv == null) {
        break missingId;
      }

      id = R.id.price_n_tax_scroll;
      // The result is assigned to a ScrollView variable. A different view type at
      // price_n_tax_scroll throws ClassCastException here rather than reaching the null check.
      ScrollView priceNTaxScroll = ViewBindings.findChildViewById(rootView, id);
      if (priceNTaxScroll == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sec_federal_excise_tax_price;
      TextView secFederalExciseTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (secFederalExciseTaxPrice == null) {
        break missingId;
      }

      id = R.id.sec_federal_excise_tax_tv;
      TextView secFederalExciseTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (secFederalExciseTaxTv == null) {
        break missingId;
      }

      id = R.id.sec_flight_promo_price;
      TextView secFlightPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (secFlightPromoPrice == null) {
        break missingId;
      }

      id = R.id.sec_flight_promo_tv;
      TextView secFlightPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (secFlightPromoTv == null) {
        break missingId;
      }

      id = R.id.sec_fuel_charge_tv;
      TextView secFuelChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (secFuelChargeTv == null) {
        break missingId;
      }

      id = R.id.sec_fuel_price;
      TextView secFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (secFuelPrice == null) {
        break missingId;
      }

      id = R.id.sec_number_of_tickets;
      TextView secNumberOfTickets = ViewBindings.findChildViewById(rootView, id);
      if (secNumberOfTickets == null) {
        break missingId;
      }

      id = R.id.sec_passenger_usage_charge_tv;
      TextView secPassengerUsageChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (secPassengerUsageChargeTv == null) {
        break missingId;
      }

      id = R.id.sec_passenger_usage_price;
      TextView secPassengerUsagePrice = ViewBindings.findChildViewById(rootView, id);
      if (secPassengerUsagePrice == null) {
        break missingId;
      }

      id = R.id.sec_security_fee_price;
      TextView secSecurityFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (secSecurityFeePrice == null) {
        break missingId;
      }

      id = R.id.sec_security_fee_tv;
      TextView secSecurityFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (secSecurityFeeTv == null) {
        break missingId;
      }

      id = R.id.sec_taxes_n_carrier_price;
      TextView secTaxesNCarrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (secTaxesNCarrierPrice == null) {
        break missingId;
      }

      id = R.id.sec_taxes_n_carrier_tv;
      TextView secTaxesNCarrierTv = ViewBindings.findChildViewById(rootView, id);
      if (secTaxesNCarrierTv == null) {
        break missingId;
      }

      id = R.id.sec_to_and_from_tv;
      TextView secToAndFromTv = ViewBindings.findChildViewById(rootView, id);
      if (secToAndFromTv == null) {
        break missingId;
      }

      id = R.id.sec_to_n_from_price;
      TextView secToNFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (secToNFromPrice == null) {
        break missingId;
      }

      id = R.id.second_flight_pricing;
      LinearLayout secondFlightPricing = ViewBindings.findChildViewById(rootView, id);
      if (secondFlightPricing == null) {
        break missingId;
      }

      id = R.id.security_fee_price;
      TextView securityFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (securityFeePrice == null) {
        break missingId;
      }

      id = R.id.security_fee_tv;
      TextView securityFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (securityFeeTv == null) {
        break missingId;
      }

      id = R.id.taxes_amt;
      TextView taxesAmt = ViewBindings.findChildViewById(rootView, id);
      if (taxesAmt == null) {
        break missingId;
      }

      id = R.id.taxes_n_carrier_price;
      TextView taxesNCarrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxesNCarrierPrice == null) {
        break missingId;
      }

      id = R.id.taxes_n_carrier_tv;
      TextView taxesNCarrierTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesNCarrierTv == null) {
        break missingId;
      }

      id = R.id.taxes_tv;
      TextView taxesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxesTv == null) {
        break missingId;
      }

      id = R.id.to_and_from_tv;
      TextView toAndFromTv = ViewBindings.findChildViewById(rootView, id);
      if (toAndFromTv == null) {
        break missingId;
      }

      id = R.id.to_n_from_price;
      TextView toNFromPrice = ViewBindings.findChildViewById(rootView, id);
      if (toNFromPrice == null) {
        break missingId;
      }

      // Casts the root itself to LinearLayout. A root of another type throws ClassCastException
      // here even when every child was found.
      return new PriceAndTaxBinding((LinearLayout) rootView, binding_activityPriceTaxInfoToolbar,
          federalExciseTaxPrice, federalExciseTaxTv, firstFlightPricing, flightPromoPrice,
          flightPromoTv, fuelChargeTv, fuelPrice, numberOfTickets, passengerUsageChargeTv,
          passengerUsagePrice, priceAndTaxTv, priceNTaxScroll, priceTv, secFederalExciseTaxPrice,
          secFederalExciseTaxTv, secFlightPromoPrice, secFlightPromoTv, secFuelChargeTv,
          secFuelPrice, secNumberOfTickets, secPassengerUsageChargeTv, secPassengerUsagePrice,
          secSecurityFeePrice, secSecurityFeeTv, secTaxesNCarrierPrice, secTaxesNCarrierTv,
          secToAndFromTv, secToNFromPrice, secondFlightPricing, securityFeePrice, securityFeeTv,
          taxesAmt, taxesNCarrierPrice, taxesNCarrierTv, taxesTv, toAndFromTv, toNFromPrice);
    }
    // Reached only through a break. For example, if every earlier id is found but taxes_amt is
    // not, id equals R.id.taxes_amt here, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
