/*
 * Wraps redeem_voucher_bottom_sheet, a FrameLayout root holding a header, a close icon, title and
 * description texts, a radio group with credit and voucher options, voucher number and error
 * texts, a separator, two guidelines, a check button and three included layouts. inflate builds
 * the tree and passes it to bind. bind looks up every id in a fixed order, wraps each included
 * layout with that layout's own bind, and returns one object holding everything. The first missing
 * id ends the search with an exception, and because the included bindings are built during the
 * same pass, their own required views are checked too.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class RedeemVoucherBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheckVoucher;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  /**
   * A binding over an included layout rather than a plain view; that layout's root and children
   * are reached through it.
   */
  @NonNull
  public final InlineProgressBinding layoutLoader;

  @NonNull
  public final LayoutVoucherRedeemBinding layoutVoucherRedeem;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final RadioButton rbVoucher;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Not found by a lookup: bind fills it from the cast root, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootRedeem;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherNumber;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final CustomEdittextRightErrorBinding voucherInput;

  private RedeemVoucherBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCheckVoucher, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivClose, @NonNull InlineProgressBinding layoutLoader,
      @NonNull LayoutVoucherRedeemBinding layoutVoucherRedeem, @NonNull Guideline leftGuideline,
      @NonNull RadioGroup radioGroupOptions, @NonNull RadioButton rbCredit,
      @NonNull RadioButton rbVoucher, @NonNull Guideline rightGuideline,
      @NonNull FrameLayout rootRedeem, @NonNull TextView tvDescription, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucherNumber, @NonNull View viewSeparator,
      @NonNull CustomEdittextRightErrorBinding voucherInput) {
    this.rootView = rootView;
    this.btnCheckVoucher = btnCheckVoucher;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.layoutLoader = layoutLoader;
    this.layoutVoucherRedeem = layoutVoucherRedeem;
    this.leftGuideline = leftGuideline;
    this.radioGroupOptions = radioGroupOptions;
    this.rbCredit = rbCredit;
    this.rbVoucher = rbVoucher;
    this.rightGuideline = rightGuideline;
    this.rootRedeem = rootRedeem;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvVoucherNumber = tvVoucherNumber;
    this.viewSeparator = viewSeparator;
    this.voucherInput = voucherInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the returned view is the sheet's own
    // root. addView attaches it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.redeem_voucher_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides which id is reported when several are absent: the one that comes first
      // in the sequence is named.
      id = R.id.btnCheckVoucher;
      Button btnCheckVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVoucher == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_loader;
      // The included view is first fetched as a plain View. InlineProgressBinding.bind runs only
      // when that view is present, and it checks the included layout's own children, so it may
      // throw its own exception.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      InlineProgressBinding binding_layoutLoader = InlineProgressBinding.bind(layoutLoader);

      id = R.id.layout_voucher_redeem;
      View layoutVoucherRedeem = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherRedeem == null) {
        break missingId;
      }
      LayoutVoucherRedeemBinding binding_layoutVoucherRedeem = LayoutVoucherRedeemBinding.bind(layoutVoucherRedeem);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.rbCredit;
      RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.rbVoucher;
      RadioButton rbVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rbVoucher == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Taken from the root itself instead of being searched for, since findChildViewById only
      // looks below the root. The cast throws ClassCastException when the root is not a
      // FrameLayout.
      FrameLayout rootRedeem = (FrameLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_number;
      TextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.voucher_input;
      View voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }
      // This bind runs last, so a failure inside the voucher input layout surfaces only after
      // every other view of the sheet was found.
      CustomEdittextRightErrorBinding binding_voucherInput = CustomEdittextRightErrorBinding.bind(voucherInput);

      // Reached only when all sixteen lookups succeeded; the three included bindings are passed in
      // place of their raw views.
      return new RedeemVoucherBottomSheetBinding((FrameLayout) rootView, btnCheckVoucher, clHeader,
          ivClose, binding_layoutLoader, binding_layoutVoucherRedeem, leftGuideline,
          radioGroupOptions, rbCredit, rbVoucher, rightGuideline, rootRedeem, tvDescription, tvError,
          tvTitle, tvVoucherNumber, viewSeparator, binding_voucherInput);
    }
    // Example: if tv_error were missing, every lookup up to tv_description succeeds and id holds
    // R.id.tv_error. getResourceName then gives its name in package:id/tv_error form, which
    // follows the prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
