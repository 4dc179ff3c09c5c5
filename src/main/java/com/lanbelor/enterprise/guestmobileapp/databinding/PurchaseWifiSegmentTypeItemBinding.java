/*
 * Holds the views of one purchase_wifi_segment_type_item: minus and plus Buttons, item, price and
 * quantity TextViews, and a middle Guideline inside a ConstraintLayout root.
 * PurchaseWifiSegmentItemBinding calls bind on its browsing and streaming children, and inflate
 * can create it on its own. Both paths end in bind, which resolves each child id in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PurchaseWifiSegmentTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ivMinusBtn;

  @NonNull
  public final Button ivPlusBtn;

  @NonNull
  public final Guideline middleGuideline;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout parentPurchaseContainer;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPriceDevice;

  @NonNull
  public final TextView tvQuantity;

  private PurchaseWifiSegmentTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ivMinusBtn, @NonNull Button ivPlusBtn, @NonNull Guideline middleGuideline,
      @NonNull ConstraintLayout parentPurchaseContainer, @NonNull TextView tvItem,
      @NonNull TextView tvPriceDevice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivMinusBtn = ivMinusBtn;
    this.ivPlusBtn = ivPlusBtn;
    this.middleGuideline = middleGuideline;
    this.parentPurchaseContainer = parentPurchaseContainer;
    this.tvItem = tvItem;
    this.tvPriceDevice = tvPriceDevice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseWifiSegmentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseWifiSegmentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.purchase_wifi_segment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseWifiSegmentTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_minus_btn;
      Button ivMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusBtn == null) {
        break missingId;
      }

      id = R.id.iv_plus_btn;
      Button ivPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusBtn == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // No lookup and no null check, because the container is the root cast directly; this step
      // can fail only with ClassCastException.
      ConstraintLayout parentPurchaseContainer = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_price_device;
      TextView tvPriceDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDevice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // rootView and parentPurchaseContainer receive the same object, so getRoot() and
      // parentPurchaseContainer refer to one view.
      return new PurchaseWifiSegmentTypeItemBinding((ConstraintLayout) rootView, ivMinusBtn,
          ivPlusBtn, middleGuideline, parentPurchaseContainer, tvItem, tvPriceDevice, tvQuantity);
    }
    // id still holds the failed lookup, for example R.id.tv_quantity if only the quantity view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
