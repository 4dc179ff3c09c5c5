/*
 * Wraps a small row layout with a passenger name and an amount text inside a ConstraintLayout
 * root. inflate produces the view and calls bind. bind finds the amount first and then the name,
 * and returns the wrapper only when both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of whichever view was missing first.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class OptionsCartSegmentTravelerItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPassengerName;

  private OptionsCartSegmentTravelerItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvPassengerName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPassengerName = tvPassengerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCartSegmentTravelerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and its root layout_ attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCartSegmentTravelerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_cart_segment_traveler_item_row, parent, false);
    // The row is added after inflation so the returned binding wraps the row, not the parent. A
    // null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsCartSegmentTravelerItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only tvAmount is reported, because the lookup stops at the
      // first failure.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new OptionsCartSegmentTravelerItemRowBinding((ConstraintLayout) rootView, tvAmount,
          tvPassengerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
