/*
 * View binding for one passenger detail row: a LinearLayout root and four required TextViews. bind
 * looks each TextView up by id in order and stops at the first one missing. It then throws a
 * NullPointerException naming that id's resource. inflate calls bind after inflating
 * passenger_detail_list_item.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PassengerDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, taken from it in bind.
   */
  @NonNull
  public final LinearLayout parentPassengerLayout;

  @NonNull
  public final TextView tvCarryOn;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvNameOfPassenger;

  @NonNull
  public final TextView tvSeatNumber;

  private PassengerDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentPassengerLayout, @NonNull TextView tvCarryOn,
      @NonNull TextView tvChecked, @NonNull TextView tvNameOfPassenger,
      @NonNull TextView tvSeatNumber) {
    this.rootView = rootView;
    this.parentPassengerLayout = parentPassengerLayout;
    this.tvCarryOn = tvCarryOn;
    this.tvChecked = tvChecked;
    this.tvNameOfPassenger = tvNameOfPassenger;
    this.tvSeatNumber = tvSeatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView does the attaching when requested.
    View root = inflater.inflate(R.layout.passenger_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this is the root itself; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout parentPassengerLayout = (LinearLayout) rootView;

      // Each lookup stores its id first, so after a break id names the missing view. If tv_checked
      // is absent, the message ends with its resource name, not tv_carry_on's.
      id = R.id.tv_carry_on;
      TextView tvCarryOn = rootView.findViewById(id);
      if (tvCarryOn == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = rootView.findViewById(id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_nameOfPassenger;
      TextView tvNameOfPassenger = rootView.findViewById(id);
      if (tvNameOfPassenger == null) {
        break missingId;
      }

      id = R.id.tv_seat_number;
      TextView tvSeatNumber = rootView.findViewById(id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      return new PassengerDetailListItemBinding((LinearLayout) rootView, parentPassengerLayout,
          tvCarryOn, tvChecked, tvNameOfPassenger, tvSeatNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
