/*
 * Connects the views of the traveler details layout to typed fields, so screen code can reach
 * every form control without looking up ids itself. Callers get an instance only through inflate
 * or bind. Inflate builds the view tree from R.layout.traveler_details_layout and passes its root
 * to bind. Bind looks up each required id under the root, wraps the included sub-layouts in their
 * own binding objects, and passes everything to the private constructor. If any id is not found,
 * bind throws instead of returning an object with null fields, so each public field can be used
 * without a null check.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.GuatemalaView;

/**
 * Holds no state beyond the final references set once in the constructor. It only exposes views
 * and starts no behaviour, so all listeners, text and visibility changes come from code that uses
 * these fields.
 */
public final class TravelerDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires. It is the
   * same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a View but a nested binding, made by ToolbarBinding.bind from the view with id
   * activityTravelerDetailsToolbar. The toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding activityTravelerDetailsToolbar;

  @NonNull
  public final TextView birthDateText;

  /**
   * Fields of type CustomButtonRightErrorBinding, like this one, are nested bindings built from a
   * found view, not the views themselves. Six fields use this type, against fourteen that use
   * CustomEdittextRightErrorBinding.
   */
  @NonNull
  public final CustomButtonRightErrorBinding birthInput;

  /**
   * Nested binding built by CustomEdittextRightErrorBinding.bind from the view found under
   * city_input. The field name keeps the id's name even though it holds a binding rather than a
   * view.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding cityInput;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final CustomEdittextRightErrorBinding contactInfoFirstNameInput;

  @NonNull
  public final TextView contactInfoFirstNameTxt;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout. That lets one call show or hide a whole set of contact fields.
   */
  @NonNull
  public final Group contactInfoGroupFirstlast;

  /**
   * Second Group, found under contact_info_group_less_firstlast. It is kept apart from
   * contactInfoGroupFirstlast so the two sets of views can be shown or hidden on their own.
   */
  @NonNull
  public final Group contactInfoGroupLessFirstlast;

  @NonNull
  public final CustomEdittextRightErrorBinding contactInfoLastNameInput;

  @NonNull
  public final TextView contactInfoLastNameTxt;

  @NonNull
  public final CustomButtonRightErrorBinding countryCodeInput;

  @NonNull
  public final TextView countryCodeTxt;

  @NonNull
  public final CustomButtonRightErrorBinding countryInput;

  @NonNull
  public final CustomButtonRightErrorBinding countryOfResidenceInput;

  @NonNull
  public final TextView countryOfResidenceText;

  @NonNull
  public final TextView countryText;

  /**
   * ComposeView: it hosts Jetpack Compose content inside this classic view tree. Its content is
   * set by the code that uses this binding, not here.
   */
  @NonNull
  public final ComposeView deleteProfile;

  @NonNull
  public final TextView detailsMatchGovtId;

  @NonNull
  public final CustomEdittextRightErrorBinding emailAddressInput;

  @NonNull
  public final TextView emailAddressTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding firstNameInput;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding freeSpiritInput;

  @NonNull
  public final TextView freeSpiritTxt;

  /**
   * Found by id and typed directly as GuatemalaView, with no nested binding. A different class
   * under that id would fail when bind assigns it.
   */
  @NonNull
  public final GuatemalaView guatemalaView;

  @NonNull
  public final TextView idErrorMessageForFullLength;

  @NonNull
  public final AppCompatCheckBox infantTravelerStroller;

  @NonNull
  public final CustomEdittextRightErrorBinding knownTravelerInput;

  @NonNull
  public final TextView knownTravelerTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  /**
   * Guideline views are not drawn. Other views in the ConstraintLayout can be constrained to their
   * position, and bind still treats them as required.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final CustomEdittextRightErrorBinding middleNameInput;

  @NonNull
  public final TextView middleNameTxt;

  /**
   * Custom view type found directly by id, like guatemalaView, rather than wrapped in a binding
   * object.
   */
  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final CustomEdittextRightErrorBinding phoneNumberInput;

  @NonNull
  public final TextView phoneNumberTxt;

  @NonNull
  public final TextView primaryPassenger;

  @NonNull
  public final AppCompatCheckBox primaryTravelerCheckbox;

  /**
   * Nested binding made by RealIdLayoutBinding.bind from the view with id real_id_container. Its
   * inner views are reached through this object.
   */
  @NonNull
  public final RealIdLayoutBinding realIdContainer;

  @NonNull
  public final CustomEdittextRightErrorBinding redressInput;

  @NonNull
  public final TextView redressTxt;

  @NonNull
  public final TextView requestSpecialAssistanceText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ComposeView selectPrimaryProfile;

  @NonNull
  public final CustomButtonRightErrorBinding stateInput;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding streetAddressInput;

  @NonNull
  public final TextView streetAddressTxt;

  @NonNull
  public final CustomButtonRightErrorBinding suffixBtn;

  @NonNull
  public final TextView suffixTxt;

  @NonNull
  public final CustomButtonRightErrorBinding titleBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * A ConstraintLayout found by id under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout travelerFormView;

  /**
   * The scrolling container in the layout. Code that scrolls the form uses this field.
   */
  @NonNull
  public final NestedScrollView travelerInfoScrollview;

  @NonNull
  public final AppCompatCheckBox useProfileInfoCheckbox;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  @NonNull
  public final CustomEdittextRightErrorBinding zipInput;

  @NonNull
  public final TextView zipTxt;

  /**
   * Private, so an instance can only come from bind. Bind passes a value for every argument only
   * after each lookup has returned non-null. Arguments follow the same alphabetical order as the
   * fields, and bind's call must match it position by position. Several neighbours share a type,
   * such as the CustomEdittextRightErrorBinding and TextView pairs, so swapping two of them would
   * still compile.
   */
  private TravelerDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityTravelerDetailsToolbar, @NonNull TextView birthDateText,
      @NonNull CustomButtonRightErrorBinding birthInput,
      @NonNull CustomEdittextRightErrorBinding cityInput, @NonNull TextView cityTxt,
      @NonNull TextView contactInfo,
      @NonNull CustomEdittextRightErrorBinding contactInfoFirstNameInput,
      @NonNull TextView contactInfoFirstNameTxt, @NonNull Group contactInfoGroupFirstlast,
      @NonNull Group contactInfoGroupLessFirstlast,
      @NonNull CustomEdittextRightErrorBinding contactInfoLastNameInput,
      @NonNull TextView contactInfoLastNameTxt,
      @NonNull CustomButtonRightErrorBinding countryCodeInput, @NonNull TextView countryCodeTxt,
      @NonNull CustomButtonRightErrorBinding countryInput,
      @NonNull CustomButtonRightErrorBinding countryOfResidenceInput,
      @NonNull TextView countryOfResidenceText, @NonNull TextView countryText,
      @NonNull ComposeView deleteProfile, @NonNull TextView detailsMatchGovtId,
      @NonNull CustomEdittextRightErrorBinding emailAddressInput,
      @NonNull TextView emailAddressTxt, @NonNull CustomEdittextRightErrorBinding firstNameInput,
      @NonNull TextView firstNameTxt, @NonNull CustomEdittextRightErrorBinding freeSpiritInput,
      @NonNull TextView freeSpiritTxt, @NonNull GuatemalaView guatemalaView,
      @NonNull TextView idErrorMessageForFullLength,
      @NonNull AppCompatCheckBox infantTravelerStroller,
      @NonNull CustomEdittextRightErrorBinding knownTravelerInput,
      @NonNull TextView knownTravelerTxt, @NonNull CustomEdittextRightErrorBinding lastNameInput,
      @NonNull TextView lastNameTxt, @NonNull Guideline leftGuideline,
      @NonNull CustomEdittextRightErrorBinding middleNameInput,
      @NonNull TextView middleNameTxt, @NonNull MiniCartCollapsedView miniCartCollapsedView,
      @NonNull CustomEdittextRightErrorBinding phoneNumberInput, @NonNull TextView phoneNumberTxt,
      @NonNull TextView primaryPassenger, @NonNull AppCompatCheckBox primaryTravelerCheckbox,
      @NonNull RealIdLayoutBinding realIdContainer,
      @NonNull CustomEdittextRightErrorBinding redressInput, @NonNull TextView redressTxt,
      @NonNull TextView requestSpecialAssistanceText, @NonNull Guideline rightGuideline,
      @NonNull ComposeView selectPrimaryProfile, @NonNull CustomButtonRightErrorBinding stateInput,
      @NonNull TextView stateTxt, @NonNull CustomEdittextRightErrorBinding streetAddressInput,
      @NonNull TextView streetAddressTxt, @NonNull CustomButtonRightErrorBinding suffixBtn,
      @NonNull TextView suffixTxt, @NonNull CustomButtonRightErrorBinding titleBtn,
      @NonNull TextView titleTxt, @NonNull ConstraintLayout travelerFormView,
      @NonNull NestedScrollView travelerInfoScrollview,
      @NonNull AppCompatCheckBox useProfileInfoCheckbox, @NonNull View viewShadow,
      @NonNull CustomEdittextRightErrorBinding zipInput, @NonNull TextView zipTxt) {
    // Each parameter is stored unchanged in its field of the same name. The fields are final, so
    // these references never change after construction.
    this.rootView = rootView;
    this.activityTravelerDetailsToolbar = activityTravelerDetailsToolbar;
    this.birthDateText = birthDateText;
    this.birthInput = birthInput;
    this.cityInput = cityInput;
    this.cityTxt = cityTxt;
    this.contactInfo = contactInfo;
    this.contactInfoFirstNameInput = contactInfoFirstNameInput;
    this.contactInfoFirstNameTxt = contactInfoFirstNameTxt;
    this.contactInfoGroupFirstlast = contactInfoGroupFirstlast;
    this.contactInfoGroupLessFirstlast = contactInfoGroupLessFirstlast;
    this.contactInfoLastNameInput = contactInfoLastNameInput;
    this.contactInfoLastNameTxt = contactInfoLastNameTxt;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeTxt = countryCodeTxt;
    this.countryInput = countryInput;
    this.countryOfResidenceInput = countryOfResidenceInput;
    this.countryOfResidenceText = countryOfResidenceText;
    this.countryText = countryText;
    this.deleteProfile = deleteProfile;
    this.detailsMatchGovtId = detailsMatchGovtId;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTxt = emailAddressTxt;
    this.firstNameInput = firstNameInput;
    this.firstNameTxt = firstNameTxt;
    this.freeSpiritInput = freeSpiritInput;
    this.freeSpiritTxt = freeSpiritTxt;
    this.guatemalaView = guatemalaView;
    this.idErrorMessageForFullLength = idErrorMessageForFullLength;
    this.infantTravelerStroller = infantTravelerStroller;
    this.knownTravelerInput = knownTravelerInput;
    this.knownTravelerTxt = knownTravelerTxt;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.leftGuideline = leftGuideline;
    this.middleNameInput = middleNameInput;
    this.middleNameTxt = middleNameTxt;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberTxt = phoneNumberTxt;
    this.primaryPassenger = primaryPassenger;
    this.primaryTravelerCheckbox = primaryTravelerCheckbox;
    this.realIdContainer = realIdContainer;
    this.redressInput = redressInput;
    this.redressTxt = redressTxt;
    this.requestSpecialAssistanceText = requestSpecialAssistanceText;
    this.rightGuideline = rightGuideline;
    this.selectPrimaryProfile = selectPrimaryProfile;
    this.stateInput = stateInput;
    this.stateTxt = stateTxt;
    this.streetAddressInput = streetAddressInput;
    this.streetAddressTxt = streetAddressTxt;
    this.suffixBtn = suffixBtn;
    this.suffixTxt = suffixTxt;
    this.titleBtn = titleBtn;
    this.titleTxt = titleTxt;
    this.travelerFormView = travelerFormView;
    this.travelerInfoScrollview = travelerInfoScrollview;
    this.useProfileInfoCheckbox = useProfileInfoCheckbox;
    this.viewShadow = viewShadow;
    this.zipInput = zipInput;
    this.zipTxt = zipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, typed as ConstraintLayout for callers such as an Activity
    // that passes it to setContentView.
    return rootView;
  }

  @NonNull
  public static TravelerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then gets no layout params from a parent at
    // inflation time, so it suits a caller that attaches the root itself, such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. When parent is non-null, LayoutInflater still uses it
    // to create layout params for the root, so the root keeps the sizes it declares once it is
    // added below.
    View root = inflater.inflate(R.layout.traveler_details_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because parent.addView
    // is called on it directly. With a null parent and true, this throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      // Attaching here, after inflation, means the root is added to parent before bind runs. The
      // lookups in bind work the same whether or not the root has a parent.
      parent.addView(root);
    }
    // Returns what bind returns. A layout missing a required id makes bind throw, so the exception
    // reaches the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the required ids, not only
   * one made by inflate. Lookups run in a fixed alphabetical order by id name, and the first null
   * stops the search. If several ids are missing, only the first in that order is reported.
   * Binding the same root twice makes two separate objects that share the same views.
   */
  @NonNull
  public static TravelerDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is the only way to reach the throw below: every path that stays in the
    // block ends in the return. A break from any check skips the return and all later lookups.
    missingId: {
      // id is set before each lookup, not after, so when a check breaks out, id still holds the
      // identifier that failed. The throw builds its message from that value.
      id = R.id.activityTravelerDetailsToolbar;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The null check that follows turns that into the error path.
      View activityTravelerDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityTravelerDetailsToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right away, so its nested binding exists before the rest of
      // the lookups. If a later lookup fails, this partly built wrapper is dropped with no other
      // effect.
      ToolbarBinding binding_activityTravelerDetailsToolbar = ToolbarBinding.bind(activityTravelerDetailsToolbar);

      id = R.id.birth_date_text;
      // The lookup result is cast to the declared local type on assignment. A view of another
      // class under birth_date_text would throw ClassCastException here rather than give the
      // missing-view error.
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.birth_input;
      View birthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthInput == null) {
        break missingId;
      }
      // Wraps the found view with CustomButtonRightErrorBinding. Later code stores
      // binding_birthInput, not the raw view, in the birthInput field.
      CustomButtonRightErrorBinding binding_birthInput = CustomButtonRightErrorBinding.bind(birthInput);

      id = R.id.city_input;
      View cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cityInput = CustomEdittextRightErrorBinding.bind(cityInput);

      id = R.id.city_txt;
      TextView cityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_info_first_name_input;
      View contactInfoFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFirstNameInput == null) {
        break missingId;
      }
      // Same pattern as city_input: the raw view is found first, then wrapped. Only the wrapper
      // goes to the constructor.
      CustomEdittextRightErrorBinding binding_contactInfoFirstNameInput = CustomEdittextRightErrorBinding.bind(contactInfoFirstNameInput);

      id = R.id.contact_info_first_name_txt;
      TextView contactInfoFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFirstNameTxt == null) {
        break missingId;
      }

      id = R.id.contact_info_group_firstlast;
      // Group objects are found by id like any other child. Bind requires both contact groups,
      // even though they may be hidden at run time.
      Group contactInfoGroupFirstlast = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoGroupFirstlast == null) {
        break missingId;
      }

      id = R.id.contact_info_group_less_firstlast;
      Group contactInfoGroupLessFirstlast = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoGroupLessFirstlast == null) {
        break missingId;
      }

      id = R.id.contact_info_last_name_input;
      View contactInfoLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLastNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_contactInfoLastNameInput = CustomEdittextRightErrorBinding.bind(contactInfoLastNameInput);

      id = R.id.contact_info_last_name_txt;
      TextView contactInfoLastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLastNameTxt == null) {
        break missingId;
      }

      id = R.id.country_code_input;
      View countryCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInput == null) {
        break missingId;
      }
      // Country code uses the button-style binding rather than the edit-text one. The field type
      // shows which kind of included layout each input uses.
      CustomButtonRightErrorBinding binding_countryCodeInput = CustomButtonRightErrorBinding.bind(countryCodeInput);

      id = R.id.country_code_txt;
      TextView countryCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTxt == null) {
        break missingId;
      }

      id = R.id.country_input;
      View countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_countryInput = CustomButtonRightErrorBinding.bind(countryInput);

      id = R.id.country_of_residence_input;
      View countryOfResidenceInput = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidenceInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_countryOfResidenceInput = CustomButtonRightErrorBinding.bind(countryOfResidenceInput);

      id = R.id.country_of_residence_text;
      TextView countryOfResidenceText = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidenceText == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.delete_profile;
      // A ComposeView is found and checked like any TextView. No Compose content is set during
      // binding.
      ComposeView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.details_match_govt_id;
      TextView detailsMatchGovtId = ViewBindings.findChildViewById(rootView, id);
      if (detailsMatchGovtId == null) {
        break missingId;
      }

      id = R.id.email_address_input;
      View emailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_emailAddressInput = CustomEdittextRightErrorBinding.bind(emailAddressInput);

      id = R.id.email_address_txt;
      TextView emailAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTxt == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      View firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_firstNameInput = CustomEdittextRightErrorBinding.bind(firstNameInput);

      id = R.id.first_name_txt;
      TextView firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.free_spirit_input;
      View freeSpiritInput = ViewBindings.findChildViewById(rootView, id);
      if (freeSpiritInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_freeSpiritInput = CustomEdittextRightErrorBinding.bind(freeSpiritInput);

      id = R.id.free_spirit_txt;
      TextView freeSpiritTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeSpiritTxt == null) {
        break missingId;
      }

      id = R.id.guatemala_view;
      // Typed lookup: the result is assigned straight to a GuatemalaView, with no binding wrapper
      // around it.
      GuatemalaView guatemalaView = ViewBindings.findChildViewById(rootView, id);
      if (guatemalaView == null) {
        break missingId;
      }

      id = R.id.idErrorMessageForFullLength;
      TextView idErrorMessageForFullLength = ViewBindings.findChildViewById(rootView, id);
      if (idErrorMessageForFullLength == null) {
        break missingId;
      }

      id = R.id.infant_traveler_stroller;
      AppCompatCheckBox infantTravelerStroller = ViewBindings.findChildViewById(rootView, id);
      if (infantTravelerStroller == null) {
        break missingId;
      }

      id = R.id.known_traveler_input;
      View knownTravelerInput = ViewBindings.findChildViewById(rootView, id);
      if (knownTravelerInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_knownTravelerInput = CustomEdittextRightErrorBinding.bind(knownTravelerInput);

      id = R.id.known_traveler_txt;
      TextView knownTravelerTxt = ViewBindings.findChildViewById(rootView, id);
      if (knownTravelerTxt == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      View lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_lastNameInput = CustomEdittextRightErrorBinding.bind(lastNameInput);

      id = R.id.last_name_txt;
      TextView lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      // Guidelines are required in bind just like visible views, so deleting one from the layout
      // makes bind throw.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.middle_name_input;
      View middleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_middleNameInput = CustomEdittextRightErrorBinding.bind(middleNameInput);

      id = R.id.middle_name_txt;
      TextView middleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTxt == null) {
        break missingId;
      }

      id = R.id.mini_cart_collapsed_view;
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      View phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_phoneNumberInput = CustomEdittextRightErrorBinding.bind(phoneNumberInput);

      id = R.id.phone_number_txt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.primary_passenger;
      TextView primaryPassenger = ViewBindings.findChildViewById(rootView, id);
      if (primaryPassenger == null) {
        break missingId;
      }

      id = R.id.primary_traveler_checkbox;
      AppCompatCheckBox primaryTravelerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryTravelerCheckbox == null) {
        break missingId;
      }

      id = R.id.real_id_container;
      View realIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (realIdContainer == null) {
        break missingId;
      }
      // The nested binding for the real ID container is built only after its view is confirmed
      // non-null.
      RealIdLayoutBinding binding_realIdContainer = RealIdLayoutBinding.bind(realIdContainer);

      id = R.id.redress_input;
      View redressInput = ViewBindings.findChildViewById(rootView, id);
      if (redressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_redressInput = CustomEdittextRightErrorBinding.bind(redressInput);

      id = R.id.redress_txt;
      TextView redressTxt = ViewBindings.findChildViewById(rootView, id);
      if (redressTxt == null) {
        break missingId;
      }

      id = R.id.request_special_assistance_text;
      TextView requestSpecialAssistanceText = ViewBindings.findChildViewById(rootView, id);
      if (requestSpecialAssistanceText == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.select_primary_profile;
      ComposeView selectPrimaryProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectPrimaryProfile == null) {
        break missingId;
      }

      id = R.id.state_input;
      View stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_stateInput = CustomButtonRightErrorBinding.bind(stateInput);

      id = R.id.state_txt;
      TextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.street_address_input;
      View streetAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_streetAddressInput = CustomEdittextRightErrorBinding.bind(streetAddressInput);

      id = R.id.street_address_txt;
      TextView streetAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressTxt == null) {
        break missingId;
      }

      id = R.id.suffix_btn;
      View suffixBtn = ViewBindings.findChildViewById(rootView, id);
      if (suffixBtn == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_suffixBtn = CustomButtonRightErrorBinding.bind(suffixBtn);

      id = R.id.suffix_txt;
      TextView suffixTxt = ViewBindings.findChildViewById(rootView, id);
      if (suffixTxt == null) {
        break missingId;
      }

      id = R.id.title_btn;
      View titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_titleBtn = CustomButtonRightErrorBinding.bind(titleBtn);

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.traveler_form_view;
      // This inner ConstraintLayout is looked up by its own id. It is not the root passed to bind.
      ConstraintLayout travelerFormView = ViewBindings.findChildViewById(rootView, id);
      if (travelerFormView == null) {
        break missingId;
      }

      id = R.id.traveler_info_scrollview;
      NestedScrollView travelerInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (travelerInfoScrollview == null) {
        break missingId;
      }

      id = R.id.use_profile_info_checkbox;
      AppCompatCheckBox useProfileInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (useProfileInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // Found as a plain View, so this lookup cannot fail with a type mismatch. Only a missing id
      // fails it.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.zip_input;
      View zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_zipInput = CustomEdittextRightErrorBinding.bind(zipInput);

      // Last lookup in the order. Once this passes, every required id has been found and the block
      // goes on to construct the binding.
      id = R.id.zip_txt;
      TextView zipTxt = ViewBindings.findChildViewById(rootView, id);
      if (zipTxt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups have passed. A root of another
      // class fails here with ClassCastException, not with the missing-view message. Nested
      // bindings go in where their fields expect them, and raw views everywhere else.
      return new TravelerDetailsLayoutBinding((ConstraintLayout) rootView,
          binding_activityTravelerDetailsToolbar, birthDateText, binding_birthInput,
          binding_cityInput, cityTxt, contactInfo, binding_contactInfoFirstNameInput,
          contactInfoFirstNameTxt, contactInfoGroupFirstlast, contactInfoGroupLessFirstlast,
          binding_contactInfoLastNameInput, contactInfoLastNameTxt, binding_countryCodeInput,
          countryCodeTxt, binding_countryInput, binding_countryOfResidenceInput,
          countryOfResidenceText, countryText, deleteProfile, detailsMatchGovtId,
          binding_emailAddressInput, emailAddressTxt, binding_firstNameInput, firstNameTxt,
          binding_freeSpiritInput, freeSpiritTxt, guatemalaView, idErrorMessageForFullLength,
          infantTravelerStroller, binding_knownTravelerInput, knownTravelerTxt,
          binding_lastNameInput, lastNameTxt, leftGuideline, binding_middleNameInput,
          middleNameTxt, miniCartCollapsedView, binding_phoneNumberInput, phoneNumberTxt,
          primaryPassenger, primaryTravelerCheckbox, binding_realIdContainer, binding_redressInput,
          redressTxt, requestSpecialAssistanceText, rightGuideline, selectPrimaryProfile,
          binding_stateInput, stateTxt, binding_streetAddressInput, streetAddressTxt,
          binding_suffixBtn, suffixTxt, binding_titleBtn, titleTxt, travelerFormView,
          travelerInfoScrollview, useProfileInfoCheckbox, viewShadow, binding_zipInput, zipTxt);
    }
    // Reached only through a break, with id holding the first identifier that was not found.
    // getResourceName turns it into a readable name of the form package:id/entry. For example, if
    // city_txt were missing, birth_date_text, birth_input and city_input would pass first. The
    // check on city_txt would then break with id equal to R.id.city_txt, and its name would come
    // out ending in id/city_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than returning a binding with null
    // fields. With the example above, the message reads "Missing required view with ID: " followed
    // by the resource name ending in id/city_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
