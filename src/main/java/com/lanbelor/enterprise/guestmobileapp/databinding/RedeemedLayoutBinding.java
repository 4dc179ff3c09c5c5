/*
 * Wraps redeemed_layout, a LinearLayout root that must contain a RecyclerView with id
 * voucher_successful_redeemed_rv. Both inflate overloads end in bind, which looks the list up and
 * either builds the binding or throws with the missing id's name.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class RedeemedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView voucherSuccessfulRedeemedRv;

  private RedeemedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView voucherSuccessfulRedeemedRv) {
    this.rootView = rootView;
    this.voucherSuccessfulRedeemedRv = voucherSuccessfulRedeemedRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. Any
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.redeemed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can turn it into a name such as
      // package:id/voucher_successful_redeemed_rv through getResourceName.
      id = R.id.voucher_successful_redeemed_rv;
      RecyclerView voucherSuccessfulRedeemedRv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSuccessfulRedeemedRv == null) {
        break missingId;
      }

      return new RedeemedLayoutBinding((LinearLayout) rootView, voucherSuccessfulRedeemedRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
