/*
 * Binds the layout_voucher_redeem card: a CardView root with an included amount input, a redeem
 * button, two guidelines and four text views. bind resolves each child by id in declaration order.
 * The included amount_input view is passed to CustomEdittextRightErrorBinding.bind, so callers get
 * a nested binding rather than a plain View. The root is exposed twice, through getRoot and
 * through rootRedeemView, and both refer to the same CardView. A missing child stops binding with
 * a NullPointerException that names the first id not found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutVoucherRedeemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a nested binding over the included layout, so its inner views are reached through this
   * field, not through fields of this class.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding amountInput;

  @NonNull
  public final Button btnRedeemVoucher;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Set from the root view itself at bind time rather than from a child lookup, so it is the same
   * CardView that getRoot returns.
   */
  @NonNull
  public final CardView rootRedeemView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelAmountApply;

  @NonNull
  public final TextView tvLabelCurrentBalance;

  private LayoutVoucherRedeemBinding(@NonNull CardView rootView,
      @NonNull CustomEdittextRightErrorBinding amountInput, @NonNull Button btnRedeemVoucher,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull CardView rootRedeemView, @NonNull TextView tvBalance, @NonNull TextView tvError,
      @NonNull TextView tvLabelAmountApply, @NonNull TextView tvLabelCurrentBalance) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.btnRedeemVoucher = btnRedeemVoucher;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rootRedeemView = rootRedeemView;
    this.tvBalance = tvBalance;
    this.tvError = tvError;
    this.tvLabelAmountApply = tvLabelAmountApply;
    this.tvLabelCurrentBalance = tvLabelCurrentBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_voucher_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherRedeemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it holds the first absent view's id. If
    // btnRedeemVoucher is absent, for example, amount_input was already found and bound, and the
    // message names btnRedeemVoucher.
    missingId: {
      id = R.id.amount_input;
      View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      // Only the presence of the include's root is checked here; its children are left to
      // CustomEdittextRightErrorBinding.bind.
      CustomEdittextRightErrorBinding binding_amountInput = CustomEdittextRightErrorBinding.bind(amountInput);

      id = R.id.btnRedeemVoucher;
      Button btnRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemVoucher == null) {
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

      // This step has no lookup and does not change id, so it cannot break out. A root that is not
      // a CardView throws ClassCastException here.
      CardView rootRedeemView = (CardView) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label_amount_apply;
      TextView tvLabelAmountApply = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAmountApply == null) {
        break missingId;
      }

      id = R.id.tv_label_current_balance;
      TextView tvLabelCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrentBalance == null) {
        break missingId;
      }

      return new LayoutVoucherRedeemBinding((CardView) rootView, binding_amountInput,
          btnRedeemVoucher, leftGuideline, rightGuideline, rootRedeemView, tvBalance, tvError,
          tvLabelAmountApply, tvLabelCurrentBalance);
    }
    // The numeric id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
