/*
 * Wraps the item_seat_count_value_amt layout, whose root is itself the TextView
 * tvTotalStandardSeatsAmt. The holder therefore stores the same view twice, once as the root and
 * once under its own name. bind does no lookup; it only checks for null and casts.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSeatCountValueAmtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTotalStandardSeatsAmt;

  private ItemSeatCountValueAmtBinding(@NonNull TextView rootView,
      @NonNull TextView tvTotalStandardSeatsAmt) {
    this.rootView = rootView;
    this.tvTotalStandardSeatsAmt = tvTotalStandardSeatsAmt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatCountValueAmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatCountValueAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is a bare TextView, so the parent matters only for resolving its layout params.
    View root = inflater.inflate(R.layout.item_seat_count_value_amt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatCountValueAmtBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a holder with null references
    // despite the @NonNull fields; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView throws ClassCastException here.
    TextView tvTotalStandardSeatsAmt = (TextView) rootView;

    return new ItemSeatCountValueAmtBinding((TextView) rootView, tvTotalStandardSeatsAmt);
  }
}
