/*
 * Binds the seat_benefit_item layout, a LinearLayout root that holds one text view. inflate
 * inflates the layout and passes the root to bind, which finds that text view or throws
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SeatBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatBenefit;

  /**
   * Private, so instances come only from bind once the text view has been found.
   */
  private SeatBenefitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView seatBenefit) {
    this.rootView = rootView;
    this.seatBenefit = seatBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.seat_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatBenefitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    // With only one lookup, the id reported in the message can only be seat_benefit.
    missingId: {
      id = R.id.seat_benefit;
      TextView seatBenefit = ViewBindings.findChildViewById(rootView, id);
      if (seatBenefit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SeatBenefitItemBinding((LinearLayout) rootView, seatBenefit);
    }
    // getResourceName gives the full resource name of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
