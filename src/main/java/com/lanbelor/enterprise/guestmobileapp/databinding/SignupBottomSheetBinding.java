/*
 * Holds typed references to the views of the signup_bottom_sheet layout, so callers need no
 * findViewById calls. Callers either use inflate, which creates the layout and passes its root to
 * bind, or call bind on a view already inflated from that layout. bind looks up each required id
 * in turn. It wraps the input rows and the offline-error view in their own binding types, and it
 * builds the instance only when every lookup succeeds; otherwise it throws, naming the first id
 * not found. All fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class SignupBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the very view bind was given, cast to ConstraintLayout, so it is
   * a different view from rootLayout, which is a NestedScrollView found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDateText;

  /**
   * This is a binding over an included view, not a widget: the views inside the birth_input view
   * are reached through this object's own fields, and countryOfResidenceInput works the same way.
   */
  @NonNull
  public final CustomButtonRightErrorBinding birthInput;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final TextView countryOfResidence;

  @NonNull
  public final CustomButtonRightErrorBinding countryOfResidenceInput;

  /**
   * Like firstNameInput, lastNameInput and passwordInput, this is a
   * CustomEdittextRightErrorBinding built over the included view with the matching id, so its
   * inner widgets are reached through its fields.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding emailAddressInput;

  @NonNull
  public final TextView emailAddressTxt;

  /**
   * Built by ErrorOfflineLayoutBinding.bind on the view with id errorOffline while this binding is
   * being bound.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final CustomEdittextRightErrorBinding firstNameInput;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final Button idBtnSignUp;

  @NonNull
  public final ImageView ivBackModal;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  /**
   * A Guideline draws nothing; ConstraintLayout uses it as an anchor, so moving it shifts
   * whichever views are constrained to it, and rightGuideline works the same way.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final CustomEdittextRightErrorBinding passwordInput;

  @NonNull
  public final TextView passwordReq;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references together, so
   * hiding it hides each of them at once.
   */
  @NonNull
  public final Group passwordReqGroup;

  @NonNull
  public final RecyclerView passwordReqRecyclerview;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A scrolling container found inside the root; it is not the root itself.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private SignupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthDateText, @NonNull CustomButtonRightErrorBinding birthInput,
      @NonNull FloatingActionButton btnClose, @NonNull TextView countryOfResidence,
      @NonNull CustomButtonRightErrorBinding countryOfResidenceInput,
      @NonNull CustomEdittextRightErrorBinding emailAddressInput,
      @NonNull TextView emailAddressTxt, @NonNull ErrorOfflineLayoutBinding errorOffline,
      @NonNull CustomEdittextRightErrorBinding firstNameInput, @NonNull TextView firstNameTxt,
      @NonNull Button idBtnSignUp, @NonNull ImageView ivBackModal,
      @NonNull CustomEdittextRightErrorBinding lastNameInput, @NonNull TextView lastNameTxt,
      @NonNull Guideline leftGuideline, @NonNull CustomEdittextRightErrorBinding passwordInput,
      @NonNull TextView passwordReq, @NonNull Group passwordReqGroup,
      @NonNull RecyclerView passwordReqRecyclerview, @NonNull TextView passwordTxt,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView rootLayout,
      @NonNull TextView termsAndCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.birthDateText = birthDateText;
    this.birthInput = birthInput;
    this.btnClose = btnClose;
    this.countryOfResidence = countryOfResidence;
    this.countryOfResidenceInput = countryOfResidenceInput;
    this.emailAddressInput = emailAddressInput;
    this.emailAddressTxt = emailAddressTxt;
    this.errorOffline = errorOffline;
    this.firstNameInput = firstNameInput;
    this.firstNameTxt = firstNameTxt;
    this.idBtnSignUp = idBtnSignUp;
    this.ivBackModal = ivBackModal;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.leftGuideline = leftGuideline;
    this.passwordInput = passwordInput;
    this.passwordReq = passwordReq;
    this.passwordReqGroup = passwordReqGroup;
    this.passwordReqRecyclerview = passwordReqRecyclerview;
    this.passwordTxt = passwordTxt;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.termsAndCondition = termsAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SignupBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name it in the
    // error.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw.
    // The checks run in field order, so only the first missing id is reported, even if several
    // views are absent.
    missingId: {
      id = R.id.birth_date_text;
      TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.birth_input;
      // Looked up as a plain View because the nested binding wraps it next; the null check has to
      // come first, since that nested bind receives this view.
      View birthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthInput == null) {
        break missingId;
      }
      CustomButtonRightErrorBinding birthInputBinding = CustomButtonRightErrorBinding.bind(birthInput);

      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      CustomButtonRightErrorBinding countryOfResidenceInputBinding = CustomButtonRightErrorBinding.bind(countryOfResidenceInput);

      id = R.id.email_address_input;
      View emailAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding emailAddressInputBinding = CustomEdittextRightErrorBinding.bind(emailAddressInput);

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
      ErrorOfflineLayoutBinding errorOfflineBinding = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.first_name_input;
      View firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding firstNameInputBinding = CustomEdittextRightErrorBinding.bind(firstNameInput);

      id = R.id.first_name_txt;
      TextView firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.idBtnSignUp;
      Button idBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (idBtnSignUp == null) {
        break missingId;
      }

      id = R.id.iv_back_modal;
      ImageView ivBackModal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackModal == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      View lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding lastNameInputBinding = CustomEdittextRightErrorBinding.bind(lastNameInput);

      id = R.id.last_name_txt;
      TextView lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.password_input;
      View passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding passwordInputBinding = CustomEdittextRightErrorBinding.bind(passwordInput);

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

      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new SignupBottomSheetBinding((ConstraintLayout) rootView, birthDateText,
          birthInputBinding, btnClose, countryOfResidence, countryOfResidenceInputBinding,
          emailAddressInputBinding, emailAddressTxt, errorOfflineBinding, firstNameInputBinding,
          firstNameTxt, idBtnSignUp, ivBackModal, lastNameInputBinding, lastNameTxt, leftGuideline,
          passwordInputBinding, passwordReq, passwordReqGroup, passwordReqRecyclerview, passwordTxt,
          rightGuideline, rootLayout, termsAndCondition, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if
    // password_req is absent, id still equals R.id.password_req here and the message ends in
    // id/password_req.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause, and a
    // mismatch between layout and ids shows up only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
