/*
 * Holds typed references to the layout_redeem_success tree: the root ConstraintLayout, a
 * Guideline, an ImageView and two TextViews. Callers inflate through either overload, both of
 * which end in bind, or call bind on an existing tree. bind finds each child by ID in order and
 * throws on the first one missing, so a returned holder has no null field.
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

public final class LayoutRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final TextView tvRedeemAmount;

  @NonNull
  public final TextView tvRedeemMessage;

  private LayoutRedeemSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivVoucher,
      @NonNull TextView tvRedeemAmount, @NonNull TextView tvRedeemMessage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivVoucher = ivVoucher;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvRedeemMessage = tvRedeemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets layout params come from the parent, while
    // attaching is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.layout_redeem_success, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedeemSuccessBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      // The lookup searches beneath rootView, not rootView itself, so the guideline has to be a
      // descendant.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tvRedeemAmount;
      TextView tvRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tvRedeemMessage;
      TextView tvRedeemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The root is cast last, so a
      // wrong root type shows up here as ClassCastException.
      return new LayoutRedeemSuccessBinding((ConstraintLayout) rootView, guideline, ivVoucher,
          tvRedeemAmount, tvRedeemMessage);
    }
    // For example, if the message text view is the only one missing, id was last set to
    // R.id.tvRedeemMessage, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
