/*
 * Holds typed references to every required view of the fragment_signup layout. Included layouts
 * are wrapped in their own binding classes. inflate always inflates without attaching, attaches by
 * hand only when asked, and then hands the root to bind. bind looks up each id under the root in a
 * fixed order and builds the nested bindings as it goes. It returns an instance only when every
 * view was found; otherwise it throws a NullPointerException naming the first missing id. All
 * fields are final and set once by the private constructor, so a binding never changes the views
 * it points to.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEdittextRightErrorBinding addressContinueInput;

  @NonNull
  public final TextView addressContinueTxt;

  @NonNull
  public final CustomEdittextRightErrorBinding addressInput;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final CustomButtonRightErrorBinding birthInput;

  /**
   * Kept as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CustomEdittextRightErrorBinding cityInput;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final TextView countryOfResidence;

  @NonNull
  public final CustomButtonRightErrorBinding countryOfResidenceInput;

  @NonNull
  public final CustomEdittextRightErrorBinding emailAddressInput;

  @NonNull
  public final TextView emailAddressTxt;

  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final CustomEdittextRightErrorBinding firstNameInput;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final ConstraintLayout firstPage;

  @NonNull
  public final Button idBtnNext;

  @NonNull
  public final Button idBtnSignUp;

  @NonNull
  public final ConstraintLayout idParent;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuideline2;

  @NonNull
  public final LinearLayoutCompat llDots;

  @NonNull
  public final CustomEdittextRightErrorBinding passwordInput;

  @NonNull
  public final TextView passwordReq;

  @NonNull
  public final Group passwordReqGroup;

  @NonNull
  public final RecyclerView passwordReqRecyclerview;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuideline2;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final ConstraintLayout secondPage;

  @NonNull
  public final CustomButtonRightErrorBinding stateInput;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final CustomEdittextRightErrorBinding zipInput;

  @NonNull
  public final TextView zipTxt;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEdittextRightErrorBinding addressContinueInput,
      @NonNull TextView addressContinueTxt, @NonNull CustomEdittextRightErrorBinding addressInput,
      @NonNull TextView addressTxt, @NonNull TextView birthDateText,
      @NonNull CustomButtonRightErrorBinding birthInput, @NonNull View bottomSpacer,
      @NonNull CustomEdittextRightErrorBinding cityInput, @NonNull TextView cityTxt,
      @NonNull TextView countryOfResidence,
      @NonNull CustomButtonRightErrorBinding countryOfResidenceInput,
      @NonNull CustomEdittextRightErrorBinding emailAddressInput,
      @NonNull TextView emailAddressTxt, @NonNull ErrorOfflineLayoutBinding errorOffline,
      @NonNull CustomEdittextRightErrorBinding firstNameInput, @NonNull TextView firstNameTxt,
      @NonNull ConstraintLayout firstPage, @NonNull Button idBtnNext, @NonNull Button idBtnSignUp,
      @NonNull ConstraintLayout idParent, @NonNull CustomEdittextRightErrorBinding lastNameInput,
      @NonNull TextView lastNameTxt, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuideline2, @NonNull LinearLayoutCompat llDots,
      @NonNull CustomEdittextRightErrorBinding passwordInput, @NonNull TextView passwordReq,
      @NonNull Group passwordReqGroup, @NonNull RecyclerView passwordReqRecyclerview,
      @NonNull TextView passwordTxt, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuideline2, @NonNull NestedScrollView rootLayout,
      @NonNull ConstraintLayout secondPage, @NonNull CustomButtonRightErrorBinding stateInput,
      @NonNull TextView stateTxt, @NonNull TextView termsAndCondition,
      @NonNull CustomEdittextRightErrorBinding zipInput, @NonNull TextView zipTxt) {
    // Plain copies in parameter order. Adding a view means touching the field list, these
    // parameters, this block and the constructor call in bind.
    this.rootView = rootView;
    this.addressContinueInput = addressContinueInput;
    this.addressContinueTxt = addressContinueTxt;
    this.addressInput = addressInput;
    this.addressTxt = addressTxt;
    this.birthDateText = birthDateText;
    this.birthInput = birthInput;
    this.bottomSpacer = bottomSpacer;
    this.cityInput = cityInput;
    this.cityTxt = cityTxt;
    this.countryOfResidence = countryOfResidence;
    this.countryOfResidenceInput = countryOfResidenceInput;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTxt = emailAddressTxt;
    this.errorOffline = errorOffline;
    this.firstNameInput = firstNameInput;
    this.firstNameTxt = firstNameTxt;
    this.firstPage = firstPage;
    this.idBtnNext = idBtnNext;
    this.idBtnSignUp = idBtnSignUp;
    this.idParent = idParent;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.leftGuideline = leftGuideline;
    this.leftGuideline2 = leftGuideline2;
    this.llDots = llDots;
    this.passwordInput = passwordInput;
    this.passwordReq = passwordReq;
    this.passwordReqGroup = passwordReqGroup;
    this.passwordReqRecyclerview = passwordReqRecyclerview;
    this.passwordTxt = passwordTxt;
    this.rightGuideline = rightGuideline;
    this.rightGuideline2 = rightGuideline2;
    this.rootLayout = rootLayout;
    this.secondPage = secondPage;
    this.stateInput = stateInput;
    this.stateTxt = stateTxt;
    this.termsAndCondition = termsAndCondition;
    this.zipInput = zipInput;
    this.zipTxt = zipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the first constructor argument, the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root and not the
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path is used whether the view was attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // Any break jumps past the return to the error path below, while id still holds the id whose
    // lookup failed.
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails, the error names this view.
      id = R.id.address_continue_input;
      View addressContinueInput = ViewBindings.findChildViewById(rootView, id);
      if (addressContinueInput == null) {
        break missingId;
      }
      // The included layout is wrapped at once, and only its binding is passed to the constructor.
      CustomEdittextRightErrorBinding binding_addressContinueInput = CustomEdittextRightErrorBinding.bind(addressContinueInput);

      id = R.id.address_continue_txt;
      TextView addressContinueTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressContinueTxt == null) {
        break missingId;
      }

      id = R.id.address_input;
      View addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_addressInput = CustomEdittextRightErrorBinding.bind(addressInput);

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.birth_date_text;
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.birth_input;
      View birthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_birthInput = CustomButtonRightErrorBinding.bind(birthInput);

      // Looked up as a plain View, so any view type with this id is accepted.
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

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

      id = R.id.country_of_residence;
      TextView countryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidence == null) {
        break missingId;
      }

      id = R.id.country_of_residence_input;
      View countryOfResidenceInput = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidenceInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding binding_countryOfResidenceInput = CustomButtonRightErrorBinding.bind(countryOfResidenceInput);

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

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // The offline error layout is wrapped in its own binding, like the other included layouts.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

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

      id = R.id.first_page;
      ConstraintLayout firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.idBtnNext;
      Button idBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (idBtnNext == null) {
        break missingId;
      }

      id = R.id.idBtnSignUp;
      Button idBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (idBtnSignUp == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout idParent = (ConstraintLayout) rootView;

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

      // Guidelines are required like every other view. Removing one from the layout makes bind
      // throw.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline2;
      Guideline leftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline2 == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayoutCompat llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.password_input;
      View passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_passwordInput = CustomEdittextRightErrorBinding.bind(passwordInput);

      id = R.id.password_req;
      TextView passwordReq = ViewBindings.findChildViewById(rootView, id);
      if (passwordReq == null) {
        break missingId;
      }

      id = R.id.password_req_group;
      Group passwordReqGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqGroup == null) {
        break missingId;
      }

      id = R.id.password_req_recyclerview;
      // The password requirement list must be present as a RecyclerView. Nothing is attached to it
      // here.
      RecyclerView passwordReqRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (passwordReqRecyclerview == null) {
        break missingId;
      }

      id = R.id.password_txt;
      TextView passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline2;
      Guideline rightGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline2 == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Search is from the root downward, so this NestedScrollView must be a descendant.
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_page;
      ConstraintLayout secondPage = ViewBindings.findChildViewById(rootView, id);
      if (secondPage == null) {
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

      id = R.id.terms_and_condition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.zip_input;
      View zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_zipInput = CustomEdittextRightErrorBinding.bind(zipInput);

      id = R.id.zip_txt;
      TextView zipTxt = ViewBindings.findChildViewById(rootView, id);
      if (zipTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Neighbouring arguments often share a type
      // (TextView, CustomEdittextRightErrorBinding), so a swap here still compiles; keep this
      // order identical to the constructor's parameters.
      return new FragmentSignupBinding((ConstraintLayout) rootView, binding_addressContinueInput,
          addressContinueTxt, binding_addressInput, addressTxt, birthDateText, binding_birthInput,
          bottomSpacer, binding_cityInput, cityTxt, countryOfResidence,
          binding_countryOfResidenceInput, binding_emailAddressInput, emailAddressTxt,
          binding_errorOffline, binding_firstNameInput, firstNameTxt, firstPage, idBtnNext,
          idBtnSignUp, idParent, binding_lastNameInput, lastNameTxt, leftGuideline, leftGuideline2,
          llDots, binding_passwordInput, passwordReq, passwordReqGroup, passwordReqRecyclerview,
          passwordTxt, rightGuideline, rightGuideline2, rootLayout, secondPage,
          binding_stateInput, stateTxt, termsAndCondition, binding_zipInput, zipTxt);
    }
    // id is the last id tried, which is the missing one. getResourceName turns it into a readable
    // package:type/entry name, so if birth_input is absent the message names birth_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
