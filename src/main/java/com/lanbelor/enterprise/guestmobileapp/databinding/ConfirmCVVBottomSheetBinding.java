/*
 * Holds typed references to every view of the confirm_c_v_v_bottom_sheet layout through view
 * binding rather than data binding. inflate inflates the layout without attaching it, adds the
 * root to the parent itself when asked, and passes the root to bind. bind looks up each child by
 * id in a fixed order and wraps the four included input rows in their own binding classes. It then
 * either builds the object from all twenty-two references or throws, naming the first id it could
 * not find. The fields are final, so an instance never changes after bind returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ConfirmCVVBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelConfirmCvv;

  /**
   * Holds the binding object of the included row rather than a raw view; the inner widgets are
   * reached through that object's own fields.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding cardNumberInput;

  @NonNull
  public final Guideline centerButtonGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button confirmCvv;

  @NonNull
  public final CustomEdittextRightErrorBinding cvvInput;

  @NonNull
  public final View dropShadow;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references together.
   */
  @NonNull
  public final Group emailGroup;

  /**
   * Unlike the other three included rows, the expiry row uses the text-view variant of the row
   * binding.
   */
  @NonNull
  public final CustomTextviewRightErrorBinding expiryDateInput;

  @NonNull
  public final TextView idDescription;

  /**
   * A ConstraintLayout nested under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout idParentView;

  @NonNull
  public final CustomEdittextRightErrorBinding inputEmail;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView svPaymentMethod;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteBackgroundForButtons;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ConfirmCVVBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelConfirmCvv, @NonNull CustomEdittextRightErrorBinding cardNumberInput,
      @NonNull Guideline centerButtonGuideline, @NonNull Guideline centerGuideline,
      @NonNull Button confirmCvv, @NonNull CustomEdittextRightErrorBinding cvvInput,
      @NonNull View dropShadow, @NonNull Group emailGroup,
      @NonNull CustomTextviewRightErrorBinding expiryDateInput, @NonNull TextView idDescription,
      @NonNull ConstraintLayout idParentView, @NonNull CustomEdittextRightErrorBinding inputEmail,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull NestedScrollView svPaymentMethod, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCvv, @NonNull TextView tvEmailAddress, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvTitle, @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.cancelConfirmCvv = cancelConfirmCvv;
    this.cardNumberInput = cardNumberInput;
    this.centerButtonGuideline = centerButtonGuideline;
    this.centerGuideline = centerGuideline;
    this.confirmCvv = confirmCvv;
    this.cvvInput = cvvInput;
    this.dropShadow = dropShadow;
    this.emailGroup = emailGroup;
    this.expiryDateInput = expiryDateInput;
    this.idDescription = idDescription;
    this.idParentView = idParentView;
    this.inputEmail = inputEmail;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.svPaymentMethod = svPaymentMethod;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
    this.tvEmailAddress = tvEmailAddress;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitle = tvTitle;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCVVBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCVVBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.confirm_c_v_v_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCVVBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding the
    // absent view's id and skips the return at the end.
    missingId: {
      id = R.id.cancel_confirm_cvv;
      // The result is typed by the assignment; a view of another class under this id fails with
      // ClassCastException rather than reaching the null check.
      Button cancelConfirmCvv = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmCvv == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      View cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      // The found view becomes the root of the included layout's binding object.
      CustomEdittextRightErrorBinding binding_cardNumberInput = CustomEdittextRightErrorBinding.bind(cardNumberInput);

      id = R.id.center_button_guideline;
      Guideline centerButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerButtonGuideline == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.confirm_cvv;
      Button confirmCvv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCvv == null) {
        break missingId;
      }

      id = R.id.cvv_input;
      View cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cvvInput = CustomEdittextRightErrorBinding.bind(cvvInput);

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.email_group;
      // A Group is looked up like any child even though it draws nothing itself.
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.expiry_date_input;
      View expiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInput == null) {
        break missingId;
      }
      CustomTextviewRightErrorBinding binding_expiryDateInput = CustomTextviewRightErrorBinding.bind(expiryDateInput);

      id = R.id.id_description;
      TextView idDescription = ViewBindings.findChildViewById(rootView, id);
      if (idDescription == null) {
        break missingId;
      }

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

      id = R.id.sv_payment_method;
      NestedScrollView svPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (svPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ConfirmCVVBottomSheetBinding((ConstraintLayout) rootView, cancelConfirmCvv,
          binding_cardNumberInput, centerButtonGuideline, centerGuideline, confirmCvv,
          binding_cvvInput, dropShadow, emailGroup, binding_expiryDateInput, idDescription,
          idParentView, binding_inputEmail, leftGuideline, rightGuideline, svPaymentMethod,
          tvCardNumber, tvCvv, tvEmailAddress, tvExpiryDate, tvTitle, whiteBackgroundForButtons);
    }
    // Gives the full resource name, for example "com.lanbelor.enterprise.guestmobileapp:id/tv_cvv",
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first absent id, only that one is reported even when several
    // views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
