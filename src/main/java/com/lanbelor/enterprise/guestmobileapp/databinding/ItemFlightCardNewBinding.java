/*
 * Binds the item_flight_card_new layout, a flight result card with a CardView root, to typed
 * fields so callers can reach every child view without doing their own ID lookups. Control runs
 * from either inflate overload into bind, then into the private constructor. bind resolves each
 * required child by resource ID and fails fast if any is absent. The child at layout_flight_status
 * is wrapped in its own LayoutFlightUnavailableSoldoutBinding, so that nested layout's views are
 * reached through that object. Instances hold no state beyond the final view references set once
 * at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Holder for one inflated card; every field is final and assigned only in the constructor, so a
 * binding always points at the same view tree for its whole life and can be cached, for example on
 * a list item holder.
 */
public final class ItemFlightCardNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is set from the View given to bind after a cast,
   * so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView airplaneIcon;

  @NonNull
  public final TextView arrivalCity;

  /**
   * Guidelines, barriers and groups are ConstraintLayout helpers, not drawn content; they only
   * take effect inside the ConstraintLayout that declares them.
   */
  @NonNull
  public final Guideline arrivalStartGuideline;

  @NonNull
  public final TextView arrivesTime;

  @NonNull
  public final TextView arrivesTitle;

  /**
   * A Barrier's position follows whichever of its referenced views extends furthest, so changing
   * the text or visibility of those views can move everything constrained to it.
   */
  @NonNull
  public final Barrier barrierCities;

  @NonNull
  public final Barrier barrierFlightBottom;

  @NonNull
  public final ImageView circleStops;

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

  @NonNull
  public final View dividerStops;

  @NonNull
  public final TextView flightDetails;

  /**
   * Changing this Group's visibility applies that visibility to every view the group references in
   * the layout, which overrides visibility set directly on those views.
   */
  @NonNull
  public final Group groupFlightBundles;

  @NonNull
  public final Group groupPriceArea;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icSaversClub;

  /**
   * A nested binding rather than a View: use its getRoot to show or hide the whole status block,
   * and its own fields for the views inside it.
   */
  @NonNull
  public final LayoutFlightUnavailableSoldoutBinding layoutFlightStatus;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView operatedByText;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * No adapter is set here; whoever owns the card must supply one before bundle rows can appear.
   */
  @NonNull
  public final RecyclerView rvFlightBundles;

  @NonNull
  public final TextView stops;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView txtBundlePerPerson;

  @NonNull
  public final TextView txtCashWithPoints;

  @NonNull
  public final TextView txtCompareFareDetails;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtView;

  /**
   * Typed as plain View because only generic View behaviour (background, visibility, bounds) is
   * needed; the lookup in bind asks for nothing more specific.
   */
  @NonNull
  public final View viewPricingBg;

  @NonNull
  public final View viewRvFlightBundlesBg;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ImageView wifiIcon;

  private ItemFlightCardNewBinding(@NonNull CardView rootView, @NonNull ImageView airplaneIcon,
      @NonNull TextView arrivalCity, @NonNull Guideline arrivalStartGuideline,
      @NonNull TextView arrivesTime, @NonNull TextView arrivesTitle,
      @NonNull Barrier barrierCities, @NonNull Barrier barrierFlightBottom,
      @NonNull ImageView circleStops, @NonNull ConstraintLayout constraintParentContainerCard,
      @NonNull TextView departsTime, @NonNull TextView departsTitle,
      @NonNull TextView departureCity, @NonNull ImageView diningIcon,
      @NonNull View dividerStops, @NonNull TextView flightDetails,
      @NonNull Group groupFlightBundles, @NonNull Group groupPriceArea, @NonNull ImageView icArrow,
      @NonNull ImageView icSaversClub, @NonNull LayoutFlightUnavailableSoldoutBinding layoutFlightStatus,
      @NonNull Guideline leftGuideline, @NonNull TextView operatedByText,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvFlightBundles,
      @NonNull TextView stops, @NonNull TextView totalTime, @NonNull TextView txtBundlePerPerson,
      @NonNull TextView txtCashWithPoints, @NonNull TextView txtCompareFareDetails,
      @NonNull TextView txtFinalPrice, @NonNull TextView txtFrom, @NonNull TextView txtOriginalPrice,
      @NonNull TextView txtView, @NonNull View viewPricingBg, @NonNull View viewRvFlightBundlesBg,
      @NonNull View viewSpace, @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.airplaneIcon = airplaneIcon;
    this.arrivalCity = arrivalCity;
    this.arrivalStartGuideline = arrivalStartGuideline;
    this.arrivesTime = arrivesTime;
    this.arrivesTitle = arrivesTitle;
    this.barrierCities = barrierCities;
    this.barrierFlightBottom = barrierFlightBottom;
    this.circleStops = circleStops;
    this.constraintParentContainerCard = constraintParentContainerCard;
    this.departsTime = departsTime;
    this.departsTitle = departsTitle;
    this.departureCity = departureCity;
    this.diningIcon = diningIcon;
    this.dividerStops = dividerStops;
    this.flightDetails = flightDetails;
    this.groupFlightBundles = groupFlightBundles;
    this.groupPriceArea = groupPriceArea;
    this.icArrow = icArrow;
    this.icSaversClub = icSaversClub;
    this.layoutFlightStatus = layoutFlightStatus;
    this.leftGuideline = leftGuideline;
    this.operatedByText = operatedByText;
    this.rightGuideline = rightGuideline;
    this.rvFlightBundles = rvFlightBundles;
    this.stops = stops;
    this.totalTime = totalTime;
    this.txtBundlePerPerson = txtBundlePerPerson;
    this.txtCashWithPoints = txtCashWithPoints;
    this.txtCompareFareDetails = txtCompareFareDetails;
    this.txtFinalPrice = txtFinalPrice;
    this.txtFrom = txtFrom;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtView = txtView;
    this.viewPricingBg = viewPricingBg;
    this.viewRvFlightBundlesBg = viewRvFlightBundlesBg;
    this.viewSpace = viewSpace;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that was passed to bind, not a copy; that is the view to attach to
    // a parent or hand to a list holder.
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to resolve the root's layout_ attributes
   * against; inside a list, prefer the three-argument overload with the real parent and
   * attachToParent false.
   */
  @NonNull
  public static ItemFlightCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the layout's own root rather than the parent; the
    // parent still supplies the LayoutParams type used for the root.
    View root = inflater.inflate(R.layout.item_flight_card_new, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView fails with a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share the same failure path: a layout missing any required ID throws
    // from bind here.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: a CardView whose descendants carry all the IDs listed
   * below, or the method throws.
   */
  @NonNull
  public static ItemFlightCardNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block serves as a single exit: any break skips the return and falls through to the
    // throw, with id still holding the last ID tried. For example, if airplaneIcon is found but
    // arrivalCity is not, id equals R.id.arrivalCity when the exception is built.
    missingId: {
      id = R.id.airplaneIcon;
      // The lookup returns null when no descendant has the ID; the result is cast to the declared
      // type on assignment, so a view of an incompatible class with this ID fails with
      // ClassCastException rather than the missing-view error.
      ImageView airplaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (airplaneIcon == null) {
        break missingId;
      }

      id = R.id.arrivalCity;
      TextView arrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCity == null) {
        break missingId;
      }

      id = R.id.arrival_start_guideline;
      Guideline arrivalStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStartGuideline == null) {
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

      id = R.id.barrier_cities;
      Barrier barrierCities = ViewBindings.findChildViewById(rootView, id);
      if (barrierCities == null) {
        break missingId;
      }

      id = R.id.barrier_flight_bottom;
      Barrier barrierFlightBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierFlightBottom == null) {
        break missingId;
      }

      id = R.id.circle_stops;
      ImageView circleStops = ViewBindings.findChildViewById(rootView, id);
      if (circleStops == null) {
        break missingId;
      }

      // The card's inner ConstraintLayout is looked up like any other child because the root is
      // the CardView, not this container.
      id = R.id.constraint_parent_container_card;
      ConstraintLayout constraintParentContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintParentContainerCard == null) {
        break missingId;
      }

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

      id = R.id.divider_stops;
      View dividerStops = ViewBindings.findChildViewById(rootView, id);
      if (dividerStops == null) {
        break missingId;
      }

      id = R.id.flightDetails;
      TextView flightDetails = ViewBindings.findChildViewById(rootView, id);
      if (flightDetails == null) {
        break missingId;
      }

      id = R.id.group_flight_bundles;
      Group groupFlightBundles = ViewBindings.findChildViewById(rootView, id);
      if (groupFlightBundles == null) {
        break missingId;
      }

      id = R.id.group_price_area;
      Group groupPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceArea == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_savers_club;
      ImageView icSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (icSaversClub == null) {
        break missingId;
      }

      id = R.id.layout_flight_status;
      // Only the outer view of the nested layout is checked here; the next step hands it to the
      // nested binding's own bind.
      View layoutFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlightStatus == null) {
        break missingId;
      }
      // Wrapping happens immediately so the constructor receives the binding object, matching the
      // type of the layoutFlightStatus field.
      LayoutFlightUnavailableSoldoutBinding binding_layoutFlightStatus = LayoutFlightUnavailableSoldoutBinding.bind(layoutFlightStatus);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      id = R.id.rv_flight_bundles;
      RecyclerView rvFlightBundles = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightBundles == null) {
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

      id = R.id.txt_bundle_per_person;
      TextView txtBundlePerPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtBundlePerPerson == null) {
        break missingId;
      }

      id = R.id.txt_cash_with_points;
      TextView txtCashWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithPoints == null) {
        break missingId;
      }

      id = R.id.txt_compare_fare_details;
      TextView txtCompareFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCompareFareDetails == null) {
        break missingId;
      }

      id = R.id.txt_final_price;
      TextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_original_price;
      TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.view_pricing_bg;
      View viewPricingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPricingBg == null) {
        break missingId;
      }

      id = R.id.view_rv_flight_bundles_bg;
      View viewRvFlightBundlesBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvFlightBundlesBg == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; many neighbours are
      // TextViews, so swapping two of them would compile and silently bind the wrong view to a
      // field.
      return new ItemFlightCardNewBinding((CardView) rootView, airplaneIcon, arrivalCity,
          arrivalStartGuideline, arrivesTime, arrivesTitle, barrierCities, barrierFlightBottom,
          circleStops, constraintParentContainerCard, departsTime, departsTitle, departureCity,
          diningIcon, dividerStops, flightDetails, groupFlightBundles, groupPriceArea, icArrow,
          icSaversClub, binding_layoutFlightStatus, leftGuideline, operatedByText, rightGuideline,
          rvFlightBundles, stops, totalTime, txtBundlePerPerson, txtCashWithPoints,
          txtCompareFareDetails, txtFinalPrice, txtFrom, txtOriginalPrice, txtView, viewPricingBg,
          viewRvFlightBundlesBg, viewSpace, wifiIcon);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, for example ending in id/arrivalCity, instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required child fails at binding time
    // rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
