/*
 * Holds typed references to the layout_redeem tree: the root ConstraintLayout, a Guideline, an
 * ImageView and four TextViews. inflate creates the tree and delegates to bind, which resolves the
 * six children by ID one after another. The holder is constructed only after every lookup
 * succeeds. Each field is final and set once, so a holder keeps pointing at the views of the tree
 * it was built from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still a child view and must be present
   * like the others.
   */
  @NonNull
  public final Guideline amountGuideline;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final TextView redeemedAmountTv;

  @NonNull
  public final TextView tvRedeemSubTitle;

  @NonNull
  public final TextView tvRedeemTitle;

  @NonNull
  public final TextView vouchersAppliedChip;

  private LayoutRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountGuideline, @NonNull ImageView ivPlane,
      @NonNull TextView redeemedAmountTv, @NonNull TextView tvRedeemSubTitle,
      @NonNull TextView tvRedeemTitle, @NonNull TextView vouchersAppliedChip) {
    this.rootView = rootView;
    this.amountGuideline = amountGuideline;
    this.ivPlane = ivPlane;
    this.redeemedAmountTv = redeemedAmountTv;
    this.tvRedeemSubTitle = tvRedeemSubTitle;
    this.tvRedeemTitle = tvRedeemTitle;
    this.vouchersAppliedChip = vouchersAppliedChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, starting with amount_guideline, so when several children are
      // missing the first failing one in this sequence is the one reported.
      id = R.id.amount_guideline;
      Guideline amountGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountGuideline == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.redeemed_amount_tv;
      TextView redeemedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemedAmountTv == null) {
        break missingId;
      }

      id = R.id.tvRedeemSubTitle;
      TextView tvRedeemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRedeemTitle;
      TextView tvRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }

      id = R.id.vouchers_applied_chip;
      TextView vouchersAppliedChip = ViewBindings.findChildViewById(rootView, id);
      if (vouchersAppliedChip == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root of another type throws
      // ClassCastException instead of a missing-view error.
      return new LayoutRedeemBinding((ConstraintLayout) rootView, amountGuideline, ivPlane,
          redeemedAmountTv, tvRedeemSubTitle, tvRedeemTitle, vouchersAppliedChip);
    }
    // getResourceName resolves the stored ID to its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
