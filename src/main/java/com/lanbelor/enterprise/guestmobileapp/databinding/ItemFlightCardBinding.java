/*
 * Gives typed access to the views of the flight card layout so callers can fill them in without
 * repeated id lookups. Callers get an instance from either inflate method, which inflates
 * R.layout.item_flight_card and hands the root to bind, or by calling bind on a view they inflated
 * themselves. bind finds each required view by id in a fixed order, wraps the nested flight status
 * view in its own FlightStatusBinding, and passes everything to the private constructor. The first
 * id that cannot be found stops the lookups and raises an exception naming that id, so a partly
 * bound instance is never returned.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * found when it was bound.
 */
public final class ItemFlightCardBinding implements ViewBinding {
  /**
   * This is the same object as constraintParentContainerCard, because bind takes both from the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airplaneIcon;

  @NonNull
  public final TextView arrivalCity;

  @NonNull
  public final TextView arrivesTime;

  @NonNull
  public final TextView arrivesTitle;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintParentContainerCard;

  @NonNull
  public final TextView departsTime;

  @NonNull
  public final TextView departsTitle;

  @NonNull
  public final TextView departureCity;

  @NonNull
  public final ImageView diningIcon;

  /**
   * Typed as plain View, so whatever view type carries this id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView flightDetails;

  /**
   * Holds a nested binding rather than a view; the views inside the flight status section are
   * reached through this object's own fields.
   */
  @NonNull
  public final FlightStatusBinding flightStatus;

  /**
   * The field is camel case, but bind looks it up with the layout id left_guideline; the same
   * holds for rightGuideline and right_guideline.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RelativeLayout llSaversClub;

  @NonNull
  public final RelativeLayout llStandardFlight;

  @NonNull
  public final TextView operatedByText;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The saversClub and standard fields form two matching sets (button, price, reduced price,
   * remaining flights, taxes text, group), each looked up and stored on its own, with nothing here
   * linking one set to the other.
   */
  @NonNull
  public final TextView saversClubFlightButton;

  @NonNull
  public final TextView saversClubFlightPrice;

  @NonNull
  public final TextView saversClubFlightReducedPrice;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references,
   * and those references are declared in the layout, not here.
   */
  @NonNull
  public final Group saversClubGroup;

  @NonNull
  public final TextView saversClubRemainingFlights;

  @NonNull
  public final TextView saversClubTaxesFeesFare;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView standardFlightButton;

  @NonNull
  public final TextView standardFlightPrice;

  @NonNull
  public final TextView standardFlightReducedPrice;

  @NonNull
  public final Group standardGroup;

  @NonNull
  public final TextView standardRemainingFlights;

  @NonNull
  public final TextView standardTaxesFeesFare;

  @NonNull
  public final TextView stops;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private, so bind is the only way to build an instance. Arguments are assigned positionally, so
   * adding a view means updating the parameter list, the assignments and the call in bind in the
   * same order.
   */
  private ItemFlightCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView airplaneIcon,
      @NonNull TextView arrivalCity, @NonNull TextView arrivesTime, @NonNull TextView arrivesTitle,
      @NonNull ConstraintLayout constraintParentContainerCard, @NonNull TextView departsTime,
      @NonNull TextView departsTitle, @NonNull TextView departureCity,
      @NonNull ImageView diningIcon, @NonNull View divider, @NonNull TextView flightDetails,
      @NonNull FlightStatusBinding flightStatus, @NonNull Guideline leftGuideline,
      @NonNull RelativeLayout llSaversClub, @NonNull RelativeLayout llStandardFlight,
      @NonNull TextView operatedByText, @NonNull Guideline rightGuideline,
      @NonNull TextView saversClubFlightButton, @NonNull TextView saversClubFlightPrice,
      @NonNull TextView saversClubFlightReducedPrice, @NonNull Group saversClubGroup,
      @NonNull TextView saversClubRemainingFlights, @NonNull TextView saversClubTaxesFeesFare,
      @NonNull View secondDivider, @NonNull TextView standardFlightButton,
      @NonNull TextView standardFlightPrice, @NonNull TextView standardFlightReducedPrice,
      @NonNull Group standardGroup, @NonNull TextView standardRemainingFlights,
      @NonNull TextView standardTaxesFeesFare, @NonNull TextView stops, @NonNull TextView totalTime,
      @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.airplaneIcon = airplaneIcon;
    this.arrivalCity = arrivalCity;
    this.arrivesTime = arrivesTime;
    this.arrivesTitle = arrivesTitle;
    this.constraintParentContainerCard = constraintParentContainerCard;
    this.departsTime = departsTime;
    this.departsTitle = departsTitle;
    this.departureCity = departureCity;
    this.diningIcon = diningIcon;
    this.divider = divider;
    this.flightDetails = flightDetails;
    this.flightStatus = flightStatus;
    this.leftGuideline = leftGuideline;
    this.llSaversClub = llSaversClub;
    this.llStandardFlight = llStandardFlight;
    this.operatedByText = operatedByText;
    this.rightGuideline = rightGuideline;
    this.saversClubFlightButton = saversClubFlightButton;
    this.saversClubFlightPrice = saversClubFlightPrice;
    this.saversClubFlightReducedPrice = saversClubFlightReducedPrice;
    this.saversClubGroup = saversClubGroup;
    this.saversClubRemainingFlights = saversClubRemainingFlights;
    this.saversClubTaxesFeesFare = saversClubTaxesFeesFare;
    this.secondDivider = secondDivider;
    this.standardFlightButton = standardFlightButton;
    this.standardFlightPrice = standardFlightPrice;
    this.standardFlightReducedPrice = standardFlightReducedPrice;
    this.standardGroup = standardGroup;
    this.standardRemainingFlights = standardRemainingFlights;
    this.standardTaxesFeesFare = standardTaxesFeesFare;
    this.stops = stops;
    this.totalTime = totalTime;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level layout view, which callers add to a hierarchy or return from an
    // adapter or fragment.
    return rootView;
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout root itself; with true
    // it would return the parent, which bind could not cast to ConstraintLayout. The parent is
    // still passed so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.item_flight_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a failed lookup, it still holds the id
    // that was missing and the code below can report it.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return; only if every
    // view is found does the block construct the binding. The lookup order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.airplaneIcon;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // assigned type, so a view that has the right id but the wrong class fails with a
      // ClassCastException rather than a null.
      ImageView airplaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (airplaneIcon == null) {
        break missingId;
      }

      id = R.id.arrivalCity;
      TextView arrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCity == null) {
        break missingId;
      }

      id = R.id.arrivesTime;
      TextView arrivesTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivesTime == null) {
        break missingId;
      }

      id = R.id.arrivesTitle;
      TextView arrivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivesTitle == null) {
        break missingId;
      }

      // Taken directly from the root instead of looked up, since the child search would not match
      // the root itself; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout constraintParentContainerCard = (ConstraintLayout) rootView;

      id = R.id.departsTime;
      TextView departsTime = ViewBindings.findChildViewById(rootView, id);
      if (departsTime == null) {
        break missingId;
      }

      id = R.id.departsTitle;
      TextView departsTitle = ViewBindings.findChildViewById(rootView, id);
      if (departsTitle == null) {
        break missingId;
      }

      id = R.id.departureCity;
      TextView departureCity = ViewBindings.findChildViewById(rootView, id);
      if (departureCity == null) {
        break missingId;
      }

      id = R.id.diningIcon;
      ImageView diningIcon = ViewBindings.findChildViewById(rootView, id);
      if (diningIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flightDetails;
      TextView flightDetails = ViewBindings.findChildViewById(rootView, id);
      if (flightDetails == null) {
        break missingId;
      }

      id = R.id.flightStatus;
      // Located as a plain View because only its binding is kept; the null check still applies
      // before it is wrapped.
      View flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }
      // FlightStatusBinding.bind is called only after the view is known to exist, and the
      // resulting binding is what the field stores.
      FlightStatusBinding binding_flightStatus = FlightStatusBinding.bind(flightStatus);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.llSaversClub;
      RelativeLayout llSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (llSaversClub == null) {
        break missingId;
      }

      id = R.id.llStandardFlight;
      RelativeLayout llStandardFlight = ViewBindings.findChildViewById(rootView, id);
      if (llStandardFlight == null) {
        break missingId;
      }

      id = R.id.operatedByText;
      TextView operatedByText = ViewBindings.findChildViewById(rootView, id);
      if (operatedByText == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.saversClubFlightButton;
      TextView saversClubFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (saversClubFlightButton == null) {
        break missingId;
      }

      id = R.id.saversClubFlightPrice;
      TextView saversClubFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (saversClubFlightPrice == null) {
        break missingId;
      }

      id = R.id.saversClubFlightReducedPrice;
      TextView saversClubFlightReducedPrice = ViewBindings.findChildViewById(rootView, id);
      if (saversClubFlightReducedPrice == null) {
        break missingId;
      }

      id = R.id.saversClubGroup;
      Group saversClubGroup = ViewBindings.findChildViewById(rootView, id);
      if (saversClubGroup == null) {
        break missingId;
      }

      id = R.id.saversClubRemainingFlights;
      TextView saversClubRemainingFlights = ViewBindings.findChildViewById(rootView, id);
      if (saversClubRemainingFlights == null) {
        break missingId;
      }

      id = R.id.saversClubTaxesFeesFare;
      TextView saversClubTaxesFeesFare = ViewBindings.findChildViewById(rootView, id);
      if (saversClubTaxesFeesFare == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.standardFlightButton;
      TextView standardFlightButton = ViewBindings.findChildViewById(rootView, id);
      if (standardFlightButton == null) {
        break missingId;
      }

      id = R.id.standardFlightPrice;
      TextView standardFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardFlightPrice == null) {
        break missingId;
      }

      id = R.id.standardFlightReducedPrice;
      TextView standardFlightReducedPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardFlightReducedPrice == null) {
        break missingId;
      }

      id = R.id.standardGroup;
      Group standardGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardGroup == null) {
        break missingId;
      }

      id = R.id.standardRemainingFlights;
      TextView standardRemainingFlights = ViewBindings.findChildViewById(rootView, id);
      if (standardRemainingFlights == null) {
        break missingId;
      }

      id = R.id.standardTaxesFeesFare;
      TextView standardTaxesFeesFare = ViewBindings.findChildViewById(rootView, id);
      if (standardTaxesFeesFare == null) {
        break missingId;
      }

      id = R.id.stops;
      TextView stops = ViewBindings.findChildViewById(rootView, id);
      if (stops == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and
      // constraintParentContainerCard hold the same instance.
      return new ItemFlightCardBinding((ConstraintLayout) rootView, airplaneIcon, arrivalCity,
          arrivesTime, arrivesTitle, constraintParentContainerCard, departsTime, departsTitle,
          departureCity, diningIcon, divider, flightDetails, binding_flightStatus, leftGuideline,
          llSaversClub, llStandardFlight, operatedByText, rightGuideline, saversClubFlightButton,
          saversClubFlightPrice, saversClubFlightReducedPrice, saversClubGroup,
          saversClubRemainingFlights, saversClubTaxesFeesFare, secondDivider, standardFlightButton,
          standardFlightPrice, standardFlightReducedPrice, standardGroup, standardRemainingFlights,
          standardTaxesFeesFare, stops, totalTime, wifiIcon);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into the full package:type/entry name; for example, if the layout lacked the stops view,
    // every earlier lookup would succeed, id would equal R.id.stops, and the name would end in
    // id/stops.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message names the id, so
    // a layout and binding that disagree fail at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
