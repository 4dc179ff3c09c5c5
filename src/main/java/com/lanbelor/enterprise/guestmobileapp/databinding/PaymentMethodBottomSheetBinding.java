/*
 * Looks up every view of the payment_method_bottom_sheet layout once and keeps them in final
 * public fields, so callers reach the card, billing, email and button views without searching the
 * tree again. Both inflate methods build the tree from R.layout.payment_method_bottom_sheet and
 * hand its root to bind, which can also be called on a tree inflated elsewhere. bind checks the
 * ids one after another, then either returns a fully filled instance through the private
 * constructor or throws with the resource name of the first id it could not find. Several ids are
 * not kept as plain views but are wrapped in their own binding objects, built from the subtree
 * found under that id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * non-null, so once an instance exists none of its views needs a null check.
 */
public final class PaymentMethodBottomSheetBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot; bind casts the given root to ConstraintLayout only after
   * all lookups succeed, so a tree with a different root type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding rather than a View: bind finds the view with R.id.apt_unit_input and
   * passes it to CustomEdittextRightErrorBinding.bind, so callers reach its inner views through
   * this object; the other CustomEdittextRightErrorBinding fields are built the same way.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding aptUnitInput;

  @NonNull
  public final CustomEdittextRightErrorBinding billingAddressInput;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references, and
   * which views those are is set in the layout file, not here.
   */
  @NonNull
  public final Group billingDetailsGroup;

  @NonNull
  public final Button cancelPaymentMethod;

  @NonNull
  public final CustomEdittextRightErrorBinding cardHolderNameInput;

  @NonNull
  public final CustomEdittextRightErrorBinding cardNumberInput;

  @NonNull
  public final AppCompatCheckBox cbAutoPopulateAddress;

  @NonNull
  public final CustomEdittextRightErrorBinding cityInput;

  @NonNull
  public final CustomEdittextRightErrorBinding countryInput;

  @NonNull
  public final CustomEdittextRightErrorBinding cvvInput;

  @NonNull
  public final AppCompatCheckBox defaultPaymentCheckbox;

  @NonNull
  public final TextView deleteSavedCard;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final Group emailGroup;

  /**
   * Built by ErrorOfflineLayoutBinding.bind from the view whose id is errorOffline.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  /**
   * Unlike the edit-text inputs, this field and stateInput are wrapped with
   * CustomButtonRightErrorBinding.
   */
  @NonNull
  public final CustomButtonRightErrorBinding expiryDateInput;

  /**
   * Found by id among the root's descendants, so it is a separate ConstraintLayout from rootView,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout idParentView;

  @NonNull
  public final CustomEdittextRightErrorBinding inputEmail;

  @NonNull
  public final ImageView ivBackModal;

  /**
   * Guidelines are looked up like any other view, so a layout without either guideline id makes
   * bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button savePaymentMethod;

  @NonNull
  public final Group savedAddressesGroup;

  @NonNull
  public final CustomEdittextRightErrorBinding savedBillingAddressSelection;

  @NonNull
  public final CustomButtonRightErrorBinding stateInput;

  @NonNull
  public final NestedScrollView svPaymentMethod;

  @NonNull
  public final TextView tvAptUnit;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZipPostal;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View whiteBackgroundForButtons;

  @NonNull
  public final CustomEdittextRightErrorBinding zipPostalInput;

  /**
   * Only stores references, because all checking happens in bind; bind passes the arguments in
   * exactly this order, so adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  private PaymentMethodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEdittextRightErrorBinding aptUnitInput,
      @NonNull CustomEdittextRightErrorBinding billingAddressInput,
      @NonNull Group billingDetailsGroup, @NonNull Button cancelPaymentMethod,
      @NonNull CustomEdittextRightErrorBinding cardHolderNameInput,
      @NonNull CustomEdittextRightErrorBinding cardNumberInput,
      @NonNull AppCompatCheckBox cbAutoPopulateAddress,
      @NonNull CustomEdittextRightErrorBinding cityInput,
      @NonNull CustomEdittextRightErrorBinding countryInput,
      @NonNull CustomEdittextRightErrorBinding cvvInput,
      @NonNull AppCompatCheckBox defaultPaymentCheckbox, @NonNull TextView deleteSavedCard,
      @NonNull View dropShadow, @NonNull Group emailGroup,
      @NonNull ErrorOfflineLayoutBinding errorOffline,
      @NonNull CustomButtonRightErrorBinding expiryDateInput,
      @NonNull ConstraintLayout idParentView,
      @NonNull CustomEdittextRightErrorBinding inputEmail, @NonNull ImageView ivBackModal,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Button savePaymentMethod, @NonNull Group savedAddressesGroup,
      @NonNull CustomEdittextRightErrorBinding savedBillingAddressSelection,
      @NonNull CustomButtonRightErrorBinding stateInput,
      @NonNull NestedScrollView svPaymentMethod, @NonNull TextView tvAptUnit,
      @NonNull TextView tvBillingAddress, @NonNull TextView tvBillingDetails,
      @NonNull TextView tvCardHolderName, @NonNull TextView tvCardNumber, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvCvv, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvZipPostal, @NonNull TextView txtOr, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull View whiteBackgroundForButtons,
      @NonNull CustomEdittextRightErrorBinding zipPostalInput) {
    this.rootView = rootView;
    this.aptUnitInput = aptUnitInput;
    this.billingAddressInput = billingAddressInput;
    this.billingDetailsGroup = billingDetailsGroup;
    this.cancelPaymentMethod = cancelPaymentMethod;
    this.cardHolderNameInput = cardHolderNameInput;
    this.cardNumberInput = cardNumberInput;
    this.cbAutoPopulateAddress = cbAutoPopulateAddress;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.cvvInput = cvvInput;
    this.defaultPaymentCheckbox = defaultPaymentCheckbox;
    this.deleteSavedCard = deleteSavedCard;
    this.dropShadow = dropShadow;
    this.emailGroup = emailGroup;
    this.errorOffline = errorOffline;
    this.expiryDateInput = expiryDateInput;
    this.idParentView = idParentView;
    this.inputEmail = inputEmail;
    this.ivBackModal = ivBackModal;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.savePaymentMethod = savePaymentMethod;
    this.savedAddressesGroup = savedAddressesGroup;
    this.savedBillingAddressSelection = savedBillingAddressSelection;
    this.stateInput = stateInput;
    this.svPaymentMethod = svPaymentMethod;
    this.tvAptUnit = tvAptUnit;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingDetails = tvBillingDetails;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCvv = tvCvv;
    this.tvEmailAddress = tvEmailAddress;
    this.tvExpiryDate = tvExpiryDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvZipPostal = tvZipPostal;
    this.txtOr = txtOr;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
    this.zipPostalInput = zipPostalInput;
  }

  /**
   * Returns the root that was passed to bind; after inflate with attachToParent true, this view is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static PaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the root's layout
   * parameters are resolved against parent but the root is not added; it is added by hand only
   * when asked, and then parent must not be null because addView is called on it.
   */
  @NonNull
  public static PaymentMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any expected id fails right here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains every expected id. Each
   * step sets id before its lookup, so when a lookup returns null the break leaves id holding
   * exactly that view's id; the checks run in field order, so if several views are missing only
   * the earliest is reported.
   */
  @NonNull
  public static PaymentMethodBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apt_unit_input;
      // findChildViewById returns null when no descendant has the id, and the labelled break then
      // jumps to the exception code after the block.
      View aptUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (aptUnitInput == null) {
        break missingId;
      }
      // Each wrapping happens right after its lookup succeeds and before the next id is checked,
      // so a failure inside a nested bind shows up before any later id in this list is examined.
      CustomEdittextRightErrorBinding binding_aptUnitInput = CustomEdittextRightErrorBinding.bind(aptUnitInput);

      id = R.id.billing_address_input;
      View billingAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_billingAddressInput = CustomEdittextRightErrorBinding.bind(billingAddressInput);

      id = R.id.billing_details_group;
      // The generic return type is inferred from the variable, so a view with this id that is not
      // a Group throws ClassCastException here, not the NullPointerException used for absent ids.
      Group billingDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsGroup == null) {
        break missingId;
      }

      id = R.id.cancel_payment_method;
      Button cancelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.card_holder_name_input;
      View cardHolderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cardHolderNameInput = CustomEdittextRightErrorBinding.bind(cardHolderNameInput);

      id = R.id.card_number_input;
      View cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cardNumberInput = CustomEdittextRightErrorBinding.bind(cardNumberInput);

      id = R.id.cb_auto_populate_address;
      AppCompatCheckBox cbAutoPopulateAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoPopulateAddress == null) {
        break missingId;
      }

      id = R.id.city_input;
      View cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cityInput = CustomEdittextRightErrorBinding.bind(cityInput);

      id = R.id.country_input;
      View countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_countryInput = CustomEdittextRightErrorBinding.bind(countryInput);

      id = R.id.cvv_input;
      View cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cvvInput = CustomEdittextRightErrorBinding.bind(cvvInput);

      id = R.id.default_payment_checkbox;
      AppCompatCheckBox defaultPaymentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaymentCheckbox == null) {
        break missingId;
      }

      id = R.id.delete_saved_card;
      TextView deleteSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedCard == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      // This id is camel case (errorOffline), like dropShadow, unlike the snake-case ids around
      // it; renaming it in the layout must be matched here.
      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.expiry_date_input;
      View expiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_expiryDateInput = CustomButtonRightErrorBinding.bind(expiryDateInput);

      id = R.id.id_parent_view;
      ConstraintLayout idParentView = ViewBindings.findChildViewById(rootView, id);
      if (idParentView == null) {
        break missingId;
      }

      id = R.id.input_email;
      View inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_inputEmail = CustomEdittextRightErrorBinding.bind(inputEmail);

      id = R.id.iv_back_modal;
      ImageView ivBackModal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackModal == null) {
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

      id = R.id.save_payment_method;
      Button savePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (savePaymentMethod == null) {
        break missingId;
      }

      id = R.id.saved_addresses_group;
      Group savedAddressesGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesGroup == null) {
        break missingId;
      }

      id = R.id.saved_billing_address_selection;
      View savedBillingAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (savedBillingAddressSelection == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_savedBillingAddressSelection = CustomEdittextRightErrorBinding.bind(savedBillingAddressSelection);

      id = R.id.state_input;
      View stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_stateInput = CustomButtonRightErrorBinding.bind(stateInput);

      id = R.id.sv_payment_method;
      NestedScrollView svPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (svPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_apt_unit;
      TextView tvAptUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAptUnit == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      TextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_details;
      TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetails == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_cvv;
      TextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zip_postal;
      TextView tvZipPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvZipPostal == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      id = R.id.zip_postal_input;
      View zipPostalInput = ViewBindings.findChildViewById(rootView, id);
      if (zipPostalInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_zipPostalInput = CustomEdittextRightErrorBinding.bind(zipPostalInput);

      // Reached only when every lookup above succeeded; the cast of rootView is the last check and
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new PaymentMethodBottomSheetBinding((ConstraintLayout) rootView,
          binding_aptUnitInput, binding_billingAddressInput, billingDetailsGroup,
          cancelPaymentMethod, binding_cardHolderNameInput, binding_cardNumberInput,
          cbAutoPopulateAddress, binding_cityInput, binding_countryInput, binding_cvvInput,
          defaultPaymentCheckbox, deleteSavedCard, dropShadow, emailGroup, binding_errorOffline,
          binding_expiryDateInput, idParentView, binding_inputEmail, ivBackModal, leftGuideline,
          rightGuideline, savePaymentMethod, savedAddressesGroup, binding_savedBillingAddressSelection,
          binding_stateInput, svPaymentMethod, tvAptUnit, tvBillingAddress, tvBillingDetails,
          tvCardHolderName, tvCardNumber, tvCity, tvCountry, tvCvv, tvEmailAddress, tvExpiryDate,
          tvState, tvTitle, tvZipPostal, txtOr, viewLeft, viewRight, whiteBackgroundForButtons,
          binding_zipPostalInput);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, so the
    // message names the missing view by its layout id; for example, a missing cvv_input gives a
    // name ending in id/cvv_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view shows up as a failure of bind or inflate, not as a null
    // field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
