/*
 * Gives typed access to the views of the checkout bottom-sheet layout. inflate builds the view
 * tree from R.layout.fragment_checkout_bottom_sheet and hands its root to bind. bind looks up
 * every required child by id, wraps the three included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. The object holds only final references, so it
 * is filled once and never changed. If a layout edit drops or renames one of these ids, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.wallet.button.PayButton;
import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Instances can only come from inflate or bind because the constructor is private, and every
 * public field is non-null once an instance is returned.
 */
public final class FragmentCheckoutBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the supplied root to ConstraintLayout, so a root of
   * another type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to all the views it references at once.
   */
  @NonNull
  public final Group cardContainer;

  /**
   * Holds a nested binding for an included layout, not a view. Its children are reached through
   * this object, and its root is the view found under the matching id in bind.
   */
  @NonNull
  public final CheckoutBottomSheetGpayContainerBinding checkoutBottomSheetGpayContainer;

  @NonNull
  public final Group cvvContainer;

  /**
   * Also a nested binding, built from the view found under cvv_input.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding cvvInput;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTotal;

  @NonNull
  public final View dropShadow;

  /**
   * Nested binding for the included offline-error layout. It is bound inside bind before any later
   * ids are looked up.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final TextView footerMessage;

  @NonNull
  public final PayButton googlePayBtn;

  @NonNull
  public final Group groupPoints;

  @NonNull
  public final ImageView ivBackModal;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout paymentContainer;

  /**
   * A Barrier is a virtual helper placed at the outer edge of the views it references; it only
   * serves as an anchor for positioning other views.
   */
  @NonNull
  public final Barrier paymentOptionBottomBarrier;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddEdit;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvCvvMessage;

  @NonNull
  public final TextView tvHeaderPaymentMethod;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final View viewDisablePayments;

  @NonNull
  public final ConstraintLayout vouchersCreditsContainer;

  @NonNull
  public final View whiteBackgroundForButtons;

  /**
   * Stores each argument unchanged. There are no null checks here because bind has already
   * rejected every missing view.
   */
  private FragmentCheckoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull Group cardContainer,
      @NonNull CheckoutBottomSheetGpayContainerBinding checkoutBottomSheetGpayContainer,
      @NonNull Group cvvContainer, @NonNull CustomEdittextRightErrorBinding cvvInput,
      @NonNull View divider, @NonNull View dividerTotal, @NonNull View dropShadow,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull TextView footerMessage,
      @NonNull PayButton googlePayBtn, @NonNull Group groupPoints, @NonNull ImageView ivBackModal,
      @NonNull ImageView ivCard, @NonNull ConstraintLayout paymentContainer,
      @NonNull Barrier paymentOptionBottomBarrier, @NonNull ConstraintLayout totalContainer,
      @NonNull TextView tvAdd, @NonNull TextView tvAddEdit, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCvv, @NonNull TextView tvCvvMessage,
      @NonNull TextView tvHeaderPaymentMethod, @NonNull TextView tvPoints,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalPoints, @NonNull View viewDisablePayments,
      @NonNull ConstraintLayout vouchersCreditsContainer,
      @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardContainer = cardContainer;
    this.checkoutBottomSheetGpayContainer = checkoutBottomSheetGpayContainer;
    this.cvvContainer = cvvContainer;
    this.cvvInput = cvvInput;
    this.divider = divider;
    this.dividerTotal = dividerTotal;
    this.dropShadow = dropShadow;
    this.errorOffline = errorOffline;
    this.footerMessage = footerMessage;
    this.googlePayBtn = googlePayBtn;
    this.groupPoints = groupPoints;
    this.ivBackModal = ivBackModal;
    this.ivCard = ivCard;
    this.paymentContainer = paymentContainer;
    this.paymentOptionBottomBarrier = paymentOptionBottomBarrier;
    this.totalContainer = totalContainer;
    this.tvAdd = tvAdd;
    this.tvAddEdit = tvAddEdit;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
    this.tvCvvMessage = tvCvvMessage;
    this.tvHeaderPaymentMethod = tvHeaderPaymentMethod;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPoints = tvTotalPoints;
    this.viewDisablePayments = viewDisablePayments;
    this.vouchersCreditsContainer = vouchersCreditsContainer;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same view instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to resolve the root's layout
   * parameters, and the result is left unattached.
   */
  @NonNull
  public static FragmentCheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent, when given, only supplies layout parameters,
    // and attaching happens separately below, so the returned root is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup still leaves the inflated root added to
    // parent.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as it came from this layout. Lookups run
   * in field order and only the first missing id is reported, so fixing one may reveal the next.
   */
  @NonNull
  public static FragmentCheckoutBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that failed.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_container;
      Group cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.checkout_bottom_sheet_gpay_container;
      View checkoutBottomSheetGpayContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomSheetGpayContainer == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found. A missing view inside it
      // therefore throws from its own bind, before the later ids here are checked.
      CheckoutBottomSheetGpayContainerBinding binding_checkoutBottomSheetGpayContainer = CheckoutBottomSheetGpayContainerBinding.bind(checkoutBottomSheetGpayContainer);

      id = R.id.cvv_container;
      Group cvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvContainer == null) {
        break missingId;
      }

      id = R.id.cvv_input;
      View cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }
      CustomEdittextRightErrorBinding binding_cvvInput = CustomEdittextRightErrorBinding.bind(cvvInput);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_total;
      View dividerTotal = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotal == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.footer_message;
      TextView footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.googlePayBtn;
      PayButton googlePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (googlePayBtn == null) {
        break missingId;
      }

      id = R.id.group_points;
      Group groupPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupPoints == null) {
        break missingId;
      }

      id = R.id.iv_back_modal;
      ImageView ivBackModal = ViewBindings.findChildViewById(rootView, id);
      if (ivBackModal == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_option_bottom_barrier;
      Barrier paymentOptionBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionBottomBarrier == null) {
        break missingId;
      }

      id = R.id.total_container;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_edit;
      TextView tvAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEdit == null) {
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

      id = R.id.tv_cvv_message;
      TextView tvCvvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCvvMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_payment_method;
      TextView tvHeaderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.viewDisablePayments;
      View viewDisablePayments = ViewBindings.findChildViewById(rootView, id);
      if (viewDisablePayments == null) {
        break missingId;
      }

      id = R.id.vouchers_credits_container;
      ConstraintLayout vouchersCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vouchersCreditsContainer == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The argument order must match the constructor's
      // parameters: several share the TextView or View type, so a swap would still compile.
      return new FragmentCheckoutBottomSheetBinding((ConstraintLayout) rootView, btnPay,
          cardContainer, binding_checkoutBottomSheetGpayContainer, cvvContainer, binding_cvvInput,
          divider, dividerTotal, dropShadow, binding_errorOffline, footerMessage, googlePayBtn,
          groupPoints, ivBackModal, ivCard, paymentContainer, paymentOptionBottomBarrier,
          totalContainer, tvAdd, tvAddEdit, tvCardNumber, tvCvv, tvCvvMessage, tvHeaderPaymentMethod,
          tvPoints, tvTitle, tvTotal, tvTotalAmount, tvTotalPoints, viewDisablePayments,
          vouchersCreditsContainer, whiteBackgroundForButtons);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind or inflate time, not at the first access to a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
