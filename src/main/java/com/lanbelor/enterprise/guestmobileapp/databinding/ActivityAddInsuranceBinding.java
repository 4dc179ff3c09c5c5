/*
 * Gathers typed references to the views of the activity_add_insurance layout, so screen code can
 * reach them as fields instead of looking each one up. Control runs from either inflate overload
 * into the LayoutInflater and then into bind. bind searches the inflated tree for each required ID
 * in a fixed order and passes the results to the private constructor only once every one is found.
 * If an ID is absent, the search stops at that point and throws a NullPointerException naming the
 * resource, so a partly filled binding is never returned. The root must be a LinearLayout, and an
 * instance holds no state beyond the final view references it was built with.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;

/**
 * Every instance comes out of bind, because the constructor is private. Each public field
 * therefore refers to a view that existed under the root at bind time, and none of the fields can
 * be reassigned.
 */
public final class ActivityAddInsuranceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same View object bind received, cast to
   * LinearLayout, so it is the top of the hierarchy that every other field points into.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines get no special treatment: bind requires this ID like any other, and a layout
   * without it makes bind throw before any binding exists.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * The field name mirrors the resource ID btn_add_9fc with underscores dropped and words
   * capitalised; the leading digit stays where it is.
   */
  @NonNull
  public final Button btnAdd9fc;

  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final Button btnAddTravelGuard;

  @NonNull
  public final Button btnPay;

  /**
   * The CardView fields are typed as CardView, so bind succeeds only if the view at each ID is a
   * CardView or a subclass of it.
   */
  @NonNull
  public final CardView cardAddTravelGuard;

  @NonNull
  public final CardView cardBags;

  @NonNull
  public final CardView cardMembership;

  @NonNull
  public final CardView cardOptions;

  @NonNull
  public final CardView cardSeats;

  @NonNull
  public final CardView cardStations;

  @NonNull
  public final CardView cardTravelGuard;

  @NonNull
  public final CardView cardviewAddCard;

  /**
   * Despite the "cardview" prefix, this is a LinearLayout, and bind looks it up as one. A CardView
   * at cardview_parent_card would fail the assignment cast in bind rather than take the
   * missing-view path.
   */
  @NonNull
  public final LinearLayout cardviewParentCard;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView countBag;

  @NonNull
  public final TextView countOptions;

  @NonNull
  public final TextView editBags;

  @NonNull
  public final TextView editOptions;

  @NonNull
  public final TextView editSeats;

  /**
   * Typed as EditText so callers can read or change the typed text without casting. bind requires
   * the view under et_password to be an EditText or a subclass.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgDeleteBag;

  @NonNull
  public final ImageView imgDeleteFlight;

  @NonNull
  public final ImageView imgDeleteOptions;

  @NonNull
  public final ImageView imgDeleteSeats;

  @NonNull
  public final ImageView imgDeleteTravelGuard;

  @NonNull
  public final ImageView imgFlightArrow;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imvSaversClubIcon;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The LinearLayout fields here are plain containers, such as price rows. Whether each one is
   * shown or hidden is decided elsewhere, since this class only holds the reference.
   */
  @NonNull
  public final LinearLayout linearTotalAmtOption;

  @NonNull
  public final LinearLayout ll9fcMember;

  @NonNull
  public final LinearLayout llBagsPrice;

  @NonNull
  public final LinearLayout llFlightPrice;

  @NonNull
  public final LinearLayout llFlightTax;

  @NonNull
  public final LinearLayout llOptionPrice;

  @NonNull
  public final LinearLayout llPromoApplied;

  @NonNull
  public final LinearLayout llSeatsPrice;

  @NonNull
  public final LinearLayout llTravelGuard;

  @NonNull
  public final LinearLayout llUmnrFee;

  @NonNull
  public final TextView moreDetailsLink;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView seatCount;

  @NonNull
  public final TextView textForAirplanTravelGuard;

  @NonNull
  public final TextView textForTravelGuard;

  /**
   * Typed as the Material TextInputLayout, so the view at text_input_password must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView travelGuardPolicyPrice;

  @NonNull
  public final TextView tv9fcTermsCondition;

  @NonNull
  public final TextView tvArrCode;

  @NonNull
  public final TextView tvBundlePrice;

  @NonNull
  public final TextView tvBundlePriceText;

  @NonNull
  public final TextView tvBundlesDiscountText;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvDepCode;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiry;

  /**
   * Typed to the app's own CustomTextview rather than TextView, so that class's extra members are
   * reachable without a cast. The layout must declare that class, or a subclass of it, at this ID.
   */
  @NonNull
  public final CustomTextview tvMsgPayTermsCondition;

  @NonNull
  public final TextView tvPayCoverageTravelGuard;

  /**
   * AppCompatTextView, like tvTotalLabel below, while the other text fields are plain TextView.
   * Swapping the view class in the layout requires changing this field type to match.
   */
  @NonNull
  public final AppCompatTextView tvScTotalAmt;

  @NonNull
  public final TextView tvShowPrice;

  @NonNull
  public final TextView tvShowPriceBag;

  @NonNull
  public final TextView tvShowPriceOptions;

  @NonNull
  public final TextView tvShowPriceSeats;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTotalAmtBags;

  @NonNull
  public final TextView tvTotalAmtOption;

  @NonNull
  public final TextView tvTotalAmtSeats;

  @NonNull
  public final TextView tvTotalAmtTravelGuard;

  @NonNull
  public final TextView tvTotalBagsTaxAmt;

  @NonNull
  public final TextView tvTotalBicycleAmt;

  @NonNull
  public final TextView tvTotalCarryOnBagsAmt;

  @NonNull
  public final TextView tvTotalCheckedBagsAmt;

  @NonNull
  public final TextView tvTotalCheckedBagsOverwaightAmt;

  @NonNull
  public final TextView tvTotalFlexTravelGuardAmt;

  @NonNull
  public final TextView tvTotalFlightAmt;

  @NonNull
  public final TextView tvTotalFsmcSbTravelGuardAmt;

  @NonNull
  public final AppCompatTextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPetAmt;

  @NonNull
  public final TextView tvTotalPromoAmt;

  @NonNull
  public final TextView tvTotalSbTravelGuardAmt;

  @NonNull
  public final TextView tvTotalSsGuardAmt;

  @NonNull
  public final TextView tvTotalSurfboardAmt;

  @NonNull
  public final TextView tvTotalTaxesCarrierAmt;

  @NonNull
  public final TextView tvTotalUmnrAmt;

  private ActivityAddInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnAdd9fc, @NonNull Button btnAddCard,
      @NonNull Button btnAddTravelGuard, @NonNull Button btnPay,
      @NonNull CardView cardAddTravelGuard, @NonNull CardView cardBags,
      @NonNull CardView cardMembership, @NonNull CardView cardOptions, @NonNull CardView cardSeats,
      @NonNull CardView cardStations, @NonNull CardView cardTravelGuard,
      @NonNull CardView cardviewAddCard, @NonNull LinearLayout cardviewParentCard,
      @NonNull Guideline centerGuideline, @NonNull TextView countBag, @NonNull TextView countOptions,
      @NonNull TextView editBags, @NonNull TextView editOptions, @NonNull TextView editSeats,
      @NonNull EditText etPassword, @NonNull ImageView imgDeleteBag,
      @NonNull ImageView imgDeleteFlight, @NonNull ImageView imgDeleteOptions,
      @NonNull ImageView imgDeleteSeats, @NonNull ImageView imgDeleteTravelGuard,
      @NonNull ImageView imgFlightArrow, @NonNull ImageView imgPassword,
      @NonNull ImageView imvSaversClubIcon, @NonNull ImageView ivCreditCard,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout linearTotalAmtOption,
      @NonNull LinearLayout ll9fcMember, @NonNull LinearLayout llBagsPrice,
      @NonNull LinearLayout llFlightPrice, @NonNull LinearLayout llFlightTax,
      @NonNull LinearLayout llOptionPrice, @NonNull LinearLayout llPromoApplied,
      @NonNull LinearLayout llSeatsPrice, @NonNull LinearLayout llTravelGuard,
      @NonNull LinearLayout llUmnrFee, @NonNull TextView moreDetailsLink,
      @NonNull Guideline rightGuideline, @NonNull TextView seatCount,
      @NonNull TextView textForAirplanTravelGuard, @NonNull TextView textForTravelGuard,
      @NonNull TextInputLayout textInputPassword, @NonNull Guideline topGuideline,
      @NonNull TextView totalPrice, @NonNull TextView travelGuardPolicyPrice,
      @NonNull TextView tv9fcTermsCondition, @NonNull TextView tvArrCode,
      @NonNull TextView tvBundlePrice, @NonNull TextView tvBundlePriceText,
      @NonNull TextView tvBundlesDiscountText, @NonNull TextView tvCreditCardNumber,
      @NonNull TextView tvDepCode, @NonNull TextView tvDiscount, @NonNull TextView tvExpiry,
      @NonNull CustomTextview tvMsgPayTermsCondition, @NonNull TextView tvPayCoverageTravelGuard,
      @NonNull AppCompatTextView tvScTotalAmt, @NonNull TextView tvShowPrice,
      @NonNull TextView tvShowPriceBag, @NonNull TextView tvShowPriceOptions,
      @NonNull TextView tvShowPriceSeats, @NonNull TextView tvTotalAmt,
      @NonNull TextView tvTotalAmtBags, @NonNull TextView tvTotalAmtOption,
      @NonNull TextView tvTotalAmtSeats, @NonNull TextView tvTotalAmtTravelGuard,
      @NonNull TextView tvTotalBagsTaxAmt, @NonNull TextView tvTotalBicycleAmt,
      @NonNull TextView tvTotalCarryOnBagsAmt, @NonNull TextView tvTotalCheckedBagsAmt,
      @NonNull TextView tvTotalCheckedBagsOverwaightAmt,
      @NonNull TextView tvTotalFlexTravelGuardAmt, @NonNull TextView tvTotalFlightAmt,
      @NonNull TextView tvTotalFsmcSbTravelGuardAmt, @NonNull AppCompatTextView tvTotalLabel,
      @NonNull TextView tvTotalPetAmt, @NonNull TextView tvTotalPromoAmt,
      @NonNull TextView tvTotalSbTravelGuardAmt, @NonNull TextView tvTotalSsGuardAmt,
      @NonNull TextView tvTotalSurfboardAmt, @NonNull TextView tvTotalTaxesCarrierAmt,
      @NonNull TextView tvTotalUmnrAmt) {
    // The fields are independent, so their assignment order has no effect. The list only has to
    // stay in step with the argument order bind uses at its return statement.
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAdd9fc = btnAdd9fc;
    this.btnAddCard = btnAddCard;
    this.btnAddTravelGuard = btnAddTravelGuard;
    this.btnPay = btnPay;
    this.cardAddTravelGuard = cardAddTravelGuard;
    this.cardBags = cardBags;
    this.cardMembership = cardMembership;
    this.cardOptions = cardOptions;
    this.cardSeats = cardSeats;
    this.cardStations = cardStations;
    this.cardTravelGuard = cardTravelGuard;
    this.cardviewAddCard = cardviewAddCard;
    this.cardviewParentCard = cardviewParentCard;
    this.centerGuideline = centerGuideline;
    this.countBag = countBag;
    this.countOptions = countOptions;
    this.editBags = editBags;
    this.editOptions = editOptions;
    this.editSeats = editSeats;
    this.etPassword = etPassword;
    this.imgDeleteBag = imgDeleteBag;
    this.imgDeleteFlight = imgDeleteFlight;
    this.imgDeleteOptions = imgDeleteOptions;
    this.imgDeleteSeats = imgDeleteSeats;
    this.imgDeleteTravelGuard = imgDeleteTravelGuard;
    this.imgFlightArrow = imgFlightArrow;
    this.imgPassword = imgPassword;
    this.imvSaversClubIcon = imvSaversClubIcon;
    this.ivCreditCard = ivCreditCard;
    this.leftGuideline = leftGuideline;
    this.linearTotalAmtOption = linearTotalAmtOption;
    this.ll9fcMember = ll9fcMember;
    this.llBagsPrice = llBagsPrice;
    this.llFlightPrice = llFlightPrice;
    this.llFlightTax = llFlightTax;
    this.llOptionPrice = llOptionPrice;
    this.llPromoApplied = llPromoApplied;
    this.llSeatsPrice = llSeatsPrice;
    this.llTravelGuard = llTravelGuard;
    this.llUmnrFee = llUmnrFee;
    this.moreDetailsLink = moreDetailsLink;
    this.rightGuideline = rightGuideline;
    this.seatCount = seatCount;
    this.textForAirplanTravelGuard = textForAirplanTravelGuard;
    this.textForTravelGuard = textForTravelGuard;
    this.textInputPassword = textInputPassword;
    this.topGuideline = topGuideline;
    this.totalPrice = totalPrice;
    this.travelGuardPolicyPrice = travelGuardPolicyPrice;
    this.tv9fcTermsCondition = tv9fcTermsCondition;
    this.tvArrCode = tvArrCode;
    this.tvBundlePrice = tvBundlePrice;
    this.tvBundlePriceText = tvBundlePriceText;
    this.tvBundlesDiscountText = tvBundlesDiscountText;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvDepCode = tvDepCode;
    this.tvDiscount = tvDiscount;
    this.tvExpiry = tvExpiry;
    this.tvMsgPayTermsCondition = tvMsgPayTermsCondition;
    this.tvPayCoverageTravelGuard = tvPayCoverageTravelGuard;
    this.tvScTotalAmt = tvScTotalAmt;
    this.tvShowPrice = tvShowPrice;
    this.tvShowPriceBag = tvShowPriceBag;
    this.tvShowPriceOptions = tvShowPriceOptions;
    this.tvShowPriceSeats = tvShowPriceSeats;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTotalAmtBags = tvTotalAmtBags;
    this.tvTotalAmtOption = tvTotalAmtOption;
    this.tvTotalAmtSeats = tvTotalAmtSeats;
    this.tvTotalAmtTravelGuard = tvTotalAmtTravelGuard;
    this.tvTotalBagsTaxAmt = tvTotalBagsTaxAmt;
    this.tvTotalBicycleAmt = tvTotalBicycleAmt;
    this.tvTotalCarryOnBagsAmt = tvTotalCarryOnBagsAmt;
    this.tvTotalCheckedBagsAmt = tvTotalCheckedBagsAmt;
    this.tvTotalCheckedBagsOverwaightAmt = tvTotalCheckedBagsOverwaightAmt;
    this.tvTotalFlexTravelGuardAmt = tvTotalFlexTravelGuardAmt;
    this.tvTotalFlightAmt = tvTotalFlightAmt;
    this.tvTotalFsmcSbTravelGuardAmt = tvTotalFsmcSbTravelGuardAmt;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPetAmt = tvTotalPetAmt;
    this.tvTotalPromoAmt = tvTotalPromoAmt;
    this.tvTotalSbTravelGuardAmt = tvTotalSbTravelGuardAmt;
    this.tvTotalSsGuardAmt = tvTotalSsGuardAmt;
    this.tvTotalSurfboardAmt = tvTotalSurfboardAmt;
    this.tvTotalTaxesCarrierAmt = tvTotalTaxesCarrierAmt;
    this.tvTotalUmnrAmt = tvTotalUmnrAmt;
  }

  /**
   * Fulfils the ViewBinding contract by returning the root captured at bind time. Repeated calls
   * return the same object rather than inflating again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Without a parent, the inflater cannot derive layout params
   * for the root from a container, and nothing is attached, so the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   * With false, a null parent is allowed, and the result matches the single-argument overload.
   */
  @NonNull
  public static ActivityAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachment is always refused here. Adding the view by hand below keeps the root returned by
    // inflate equal to the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_insurance, parent, false);
    // Attachment happens before bind, but bind searches only the new root and its descendants, so
    // sibling views already in parent cannot satisfy a lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated and pre-existing hierarchies go through the same checks
    // and the same missing-view exception.
    return bind(root);
  }

  /**
   * Accepts any View, including one inflated elsewhere. It fails in one of three ways: a
   * NullPointerException for the first absent ID, a ClassCastException if a found view has a
   * different class than its field, or a ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityAddInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be named in the exception.
    int id;
    // Every lookup either continues or breaks out of this labelled block. The normal path returns
    // from inside the block, so the code after it runs only when a view was not found, with id
    // still holding the ID that failed.
    missingId: {
      // Lookups run in the same order as the fields are declared. So if, say, both btn_pay and
      // tv_expiry were absent, the exception would name btn_pay, because it is checked first and
      // the search stops there.
      id = R.id.bottom_guideline;
      // findViewById searches rootView itself and its descendants and returns the first match. If
      // an ID appears twice in the tree, only one of those views is bound here.
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_add_9fc;
      // findViewById has a generic return type, so assigning it to a Button inserts a cast. A view
      // of another class under this ID throws ClassCastException here, not the missing-view
      // exception.
      Button btnAdd9fc = rootView.findViewById(id);
      if (btnAdd9fc == null) {
        break missingId;
      }

      id = R.id.btn_add_card;
      Button btnAddCard = rootView.findViewById(id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_add_travel_guard;
      Button btnAddTravelGuard = rootView.findViewById(id);
      if (btnAddTravelGuard == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_add_travel_guard;
      CardView cardAddTravelGuard = rootView.findViewById(id);
      if (cardAddTravelGuard == null) {
        break missingId;
      }

      id = R.id.card_bags;
      CardView cardBags = rootView.findViewById(id);
      if (cardBags == null) {
        break missingId;
      }

      // The ID here is camelCase, unlike most of its neighbours. The field name simply follows the
      // resource name, so both styles lead to the same kind of field.
      id = R.id.cardMembership;
      CardView cardMembership = rootView.findViewById(id);
      if (cardMembership == null) {
        break missingId;
      }

      id = R.id.card_options;
      CardView cardOptions = rootView.findViewById(id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.card_seats;
      CardView cardSeats = rootView.findViewById(id);
      if (cardSeats == null) {
        break missingId;
      }

      id = R.id.card_stations;
      CardView cardStations = rootView.findViewById(id);
      if (cardStations == null) {
        break missingId;
      }

      id = R.id.card_travel_guard;
      CardView cardTravelGuard = rootView.findViewById(id);
      if (cardTravelGuard == null) {
        break missingId;
      }

      id = R.id.cardview_add_card;
      CardView cardviewAddCard = rootView.findViewById(id);
      if (cardviewAddCard == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the field type; see the field above for what happens if
      // the layout uses another class at this ID.
      id = R.id.cardview_parent_card;
      LinearLayout cardviewParentCard = rootView.findViewById(id);
      if (cardviewParentCard == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.count_bag;
      TextView countBag = rootView.findViewById(id);
      if (countBag == null) {
        break missingId;
      }

      id = R.id.count_options;
      TextView countOptions = rootView.findViewById(id);
      if (countOptions == null) {
        break missingId;
      }

      id = R.id.edit_bags;
      TextView editBags = rootView.findViewById(id);
      if (editBags == null) {
        break missingId;
      }

      id = R.id.edit_options;
      TextView editOptions = rootView.findViewById(id);
      if (editOptions == null) {
        break missingId;
      }

      id = R.id.edit_seats;
      TextView editSeats = rootView.findViewById(id);
      if (editSeats == null) {
        break missingId;
      }

      // Any EditText subclass declared at et_password also passes this assignment, because the
      // cast only needs the view to be an EditText.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_delete_bag;
      ImageView imgDeleteBag = rootView.findViewById(id);
      if (imgDeleteBag == null) {
        break missingId;
      }

      id = R.id.img_delete_flight;
      ImageView imgDeleteFlight = rootView.findViewById(id);
      if (imgDeleteFlight == null) {
        break missingId;
      }

      id = R.id.img_delete_options;
      ImageView imgDeleteOptions = rootView.findViewById(id);
      if (imgDeleteOptions == null) {
        break missingId;
      }

      id = R.id.img_delete_seats;
      ImageView imgDeleteSeats = rootView.findViewById(id);
      if (imgDeleteSeats == null) {
        break missingId;
      }

      id = R.id.img_delete_travel_guard;
      ImageView imgDeleteTravelGuard = rootView.findViewById(id);
      if (imgDeleteTravelGuard == null) {
        break missingId;
      }

      id = R.id.img_flight_arrow;
      ImageView imgFlightArrow = rootView.findViewById(id);
      if (imgFlightArrow == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      // Another camelCase resource name carried over unchanged into the field name; the lookup and
      // null check work the same as for the snake_case IDs.
      id = R.id.imvSaversClubIcon;
      ImageView imvSaversClubIcon = rootView.findViewById(id);
      if (imvSaversClubIcon == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = rootView.findViewById(id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.linear_total_amt_option;
      LinearLayout linearTotalAmtOption = rootView.findViewById(id);
      if (linearTotalAmtOption == null) {
        break missingId;
      }

      id = R.id.ll_9fc_member;
      LinearLayout ll9fcMember = rootView.findViewById(id);
      if (ll9fcMember == null) {
        break missingId;
      }

      id = R.id.ll_bags_price;
      LinearLayout llBagsPrice = rootView.findViewById(id);
      if (llBagsPrice == null) {
        break missingId;
      }

      id = R.id.ll_flight_price;
      LinearLayout llFlightPrice = rootView.findViewById(id);
      if (llFlightPrice == null) {
        break missingId;
      }

      id = R.id.ll_flight_tax;
      LinearLayout llFlightTax = rootView.findViewById(id);
      if (llFlightTax == null) {
        break missingId;
      }

      id = R.id.ll_option_price;
      LinearLayout llOptionPrice = rootView.findViewById(id);
      if (llOptionPrice == null) {
        break missingId;
      }

      id = R.id.ll_promo_applied;
      LinearLayout llPromoApplied = rootView.findViewById(id);
      if (llPromoApplied == null) {
        break missingId;
      }

      id = R.id.ll_seats_price;
      LinearLayout llSeatsPrice = rootView.findViewById(id);
      if (llSeatsPrice == null) {
        break missingId;
      }

      id = R.id.ll_travel_guard;
      LinearLayout llTravelGuard = rootView.findViewById(id);
      if (llTravelGuard == null) {
        break missingId;
      }

      id = R.id.ll_umnr_fee;
      LinearLayout llUmnrFee = rootView.findViewById(id);
      if (llUmnrFee == null) {
        break missingId;
      }

      id = R.id.more_details_link;
      TextView moreDetailsLink = rootView.findViewById(id);
      if (moreDetailsLink == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.seat_count;
      TextView seatCount = rootView.findViewById(id);
      if (seatCount == null) {
        break missingId;
      }

      id = R.id.text_for_airplan_travel_guard;
      TextView textForAirplanTravelGuard = rootView.findViewById(id);
      if (textForAirplanTravelGuard == null) {
        break missingId;
      }

      id = R.id.text_for_travel_guard;
      TextView textForTravelGuard = rootView.findViewById(id);
      if (textForTravelGuard == null) {
        break missingId;
      }

      // Requires the Material components class at runtime; if the view at this ID is of another
      // class, the implicit cast throws before the null check is reached.
      id = R.id.text_input_password;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // travelGuardPolicyPrice uses the same camelCase name for both the resource ID and the
      // field, so the spelling passes through to the field unchanged.
      id = R.id.travelGuardPolicyPrice;
      TextView travelGuardPolicyPrice = rootView.findViewById(id);
      if (travelGuardPolicyPrice == null) {
        break missingId;
      }

      id = R.id.tv_9fc_terms_condition;
      TextView tv9fcTermsCondition = rootView.findViewById(id);
      if (tv9fcTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_arr_code;
      TextView tvArrCode = rootView.findViewById(id);
      if (tvArrCode == null) {
        break missingId;
      }

      id = R.id.tv_bundle_price;
      TextView tvBundlePrice = rootView.findViewById(id);
      if (tvBundlePrice == null) {
        break missingId;
      }

      id = R.id.tv_bundle_price_text;
      TextView tvBundlePriceText = rootView.findViewById(id);
      if (tvBundlePriceText == null) {
        break missingId;
      }

      id = R.id.tv_bundles_discount_text;
      TextView tvBundlesDiscountText = rootView.findViewById(id);
      if (tvBundlesDiscountText == null) {
        break missingId;
      }

      id = R.id.tvCreditCardNumber;
      TextView tvCreditCardNumber = rootView.findViewById(id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_dep_code;
      TextView tvDepCode = rootView.findViewById(id);
      if (tvDepCode == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = rootView.findViewById(id);
      if (tvExpiry == null) {
        break missingId;
      }

      // The cast here targets CustomTextview, so a plain TextView declared at this ID in the
      // layout would throw ClassCastException even though the ID exists.
      id = R.id.tv_msg_pay_terms_condition;
      CustomTextview tvMsgPayTermsCondition = rootView.findViewById(id);
      if (tvMsgPayTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_pay_coverage_travel_guard;
      TextView tvPayCoverageTravelGuard = rootView.findViewById(id);
      if (tvPayCoverageTravelGuard == null) {
        break missingId;
      }

      // Bound as AppCompatTextView; the layout must supply that class or a subclass at
      // tv_sc_total_amt.
      id = R.id.tv_sc_total_amt;
      AppCompatTextView tvScTotalAmt = rootView.findViewById(id);
      if (tvScTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_show_price;
      TextView tvShowPrice = rootView.findViewById(id);
      if (tvShowPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_price_bag;
      TextView tvShowPriceBag = rootView.findViewById(id);
      if (tvShowPriceBag == null) {
        break missingId;
      }

      id = R.id.tv_show_price_options;
      TextView tvShowPriceOptions = rootView.findViewById(id);
      if (tvShowPriceOptions == null) {
        break missingId;
      }

      id = R.id.tv_show_price_seats;
      TextView tvShowPriceSeats = rootView.findViewById(id);
      if (tvShowPriceSeats == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_amt_bags;
      TextView tvTotalAmtBags = rootView.findViewById(id);
      if (tvTotalAmtBags == null) {
        break missingId;
      }

      id = R.id.tv_total_amt_option;
      TextView tvTotalAmtOption = rootView.findViewById(id);
      if (tvTotalAmtOption == null) {
        break missingId;
      }

      id = R.id.tv_total_amt_seats;
      TextView tvTotalAmtSeats = rootView.findViewById(id);
      if (tvTotalAmtSeats == null) {
        break missingId;
      }

      id = R.id.tv_total_amt_travel_guard;
      TextView tvTotalAmtTravelGuard = rootView.findViewById(id);
      if (tvTotalAmtTravelGuard == null) {
        break missingId;
      }

      id = R.id.tv_total_bags_tax_amt;
      TextView tvTotalBagsTaxAmt = rootView.findViewById(id);
      if (tvTotalBagsTaxAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_bicycle_amt;
      TextView tvTotalBicycleAmt = rootView.findViewById(id);
      if (tvTotalBicycleAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_carry_on_bags_amt;
      TextView tvTotalCarryOnBagsAmt = rootView.findViewById(id);
      if (tvTotalCarryOnBagsAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_checked_bags_amt;
      TextView tvTotalCheckedBagsAmt = rootView.findViewById(id);
      if (tvTotalCheckedBagsAmt == null) {
        break missingId;
      }

      // The field name copies the resource name's spelling exactly, so code that refers to this
      // view must use that spelling.
      id = R.id.tv_total_checked_bags_overwaight_amt;
      TextView tvTotalCheckedBagsOverwaightAmt = rootView.findViewById(id);
      if (tvTotalCheckedBagsOverwaightAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_flex_travel_guard_amt;
      TextView tvTotalFlexTravelGuardAmt = rootView.findViewById(id);
      if (tvTotalFlexTravelGuardAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_flight_amt;
      TextView tvTotalFlightAmt = rootView.findViewById(id);
      if (tvTotalFlightAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_fsmc_sb_travel_guard_amt;
      TextView tvTotalFsmcSbTravelGuardAmt = rootView.findViewById(id);
      if (tvTotalFsmcSbTravelGuardAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      AppCompatTextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_pet_amt;
      TextView tvTotalPetAmt = rootView.findViewById(id);
      if (tvTotalPetAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_promo_amt;
      TextView tvTotalPromoAmt = rootView.findViewById(id);
      if (tvTotalPromoAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_sb_travel_guard_amt;
      TextView tvTotalSbTravelGuardAmt = rootView.findViewById(id);
      if (tvTotalSbTravelGuardAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_ss_guard_amt;
      TextView tvTotalSsGuardAmt = rootView.findViewById(id);
      if (tvTotalSsGuardAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_surfboard_amt;
      TextView tvTotalSurfboardAmt = rootView.findViewById(id);
      if (tvTotalSurfboardAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_taxes_carrier_amt;
      TextView tvTotalTaxesCarrierAmt = rootView.findViewById(id);
      if (tvTotalTaxesCarrierAmt == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every field argument below is
      // non-null, which is what makes the constructor's @NonNull contract hold.
      id = R.id.tv_total_umnr_amt;
      TextView tvTotalUmnrAmt = rootView.findViewById(id);
      if (tvTotalUmnrAmt == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-LinearLayout root with all IDs
      // present therefore fails here with ClassCastException, while one missing a child fails
      // earlier with the missing-view exception.
      return new ActivityAddInsuranceBinding((LinearLayout) rootView, bottomGuideline, btnAdd9fc,
          btnAddCard, btnAddTravelGuard, btnPay, cardAddTravelGuard, cardBags, cardMembership,
          cardOptions, cardSeats, cardStations, cardTravelGuard, cardviewAddCard, cardviewParentCard,
          centerGuideline, countBag, countOptions, editBags, editOptions, editSeats, etPassword,
          imgDeleteBag, imgDeleteFlight, imgDeleteOptions, imgDeleteSeats, imgDeleteTravelGuard,
          imgFlightArrow, imgPassword, imvSaversClubIcon, ivCreditCard, leftGuideline,
          linearTotalAmtOption, ll9fcMember, llBagsPrice, llFlightPrice, llFlightTax,
          llOptionPrice, llPromoApplied, llSeatsPrice, llTravelGuard, llUmnrFee, moreDetailsLink,
          rightGuideline, seatCount, textForAirplanTravelGuard, textForTravelGuard,
          textInputPassword, topGuideline, totalPrice, travelGuardPolicyPrice, tv9fcTermsCondition,
          tvArrCode, tvBundlePrice, tvBundlePriceText, tvBundlesDiscountText, tvCreditCardNumber,
          tvDepCode, tvDiscount, tvExpiry, tvMsgPayTermsCondition, tvPayCoverageTravelGuard,
          tvScTotalAmt, tvShowPrice, tvShowPriceBag, tvShowPriceOptions, tvShowPriceSeats,
          tvTotalAmt, tvTotalAmtBags, tvTotalAmtOption, tvTotalAmtSeats, tvTotalAmtTravelGuard,
          tvTotalBagsTaxAmt, tvTotalBicycleAmt, tvTotalCarryOnBagsAmt, tvTotalCheckedBagsAmt,
          tvTotalCheckedBagsOverwaightAmt, tvTotalFlexTravelGuardAmt, tvTotalFlightAmt,
          tvTotalFsmcSbTravelGuardAmt, tvTotalLabel, tvTotalPetAmt, tvTotalPromoAmt,
          tvTotalSbTravelGuardAmt, tvTotalSsGuardAmt, tvTotalSurfboardAmt, tvTotalTaxesCarrierAmt,
          tvTotalUmnrAmt);
    }
    // Reached only by a break out of the labelled block. getResourceName turns the numeric ID into
    // its package-qualified name, such as the package followed by ":id/btn_pay", so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object. The message joins the fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
