/*
 * Binds the seat_benefit_more_info_item layout, a LinearLayout root with one text view. inflate
 * inflates the layout and passes the root to bind, which stores that text view in
 * seatBenefitMoreInfo or throws NullPointerException naming the missing id.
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

public final class SeatBenefitMoreInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, after bind has cast the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatBenefitMoreInfo;

  /**
   * Private; bind calls it only after the lookup returns a non-null view.
   */
  private SeatBenefitMoreInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seatBenefitMoreInfo) {
    this.rootView = rootView;
    this.seatBenefitMoreInfo = seatBenefitMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatBenefitMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatBenefitMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.seat_benefit_more_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatBenefitMoreInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    // The lookup searches below the root, so a root that itself carries this id does not count as
    // found.
    missingId: {
      id = R.id.seat_benefit_more_info;
      TextView seatBenefitMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (seatBenefitMoreInfo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new SeatBenefitMoreInfoItemBinding((LinearLayout) rootView, seatBenefitMoreInfo);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
