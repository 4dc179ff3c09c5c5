/*
 * Binds the child_ll_flight_tax layout, a LinearLayout holding a tax title and a tax amount
 * TextView. inflate creates the views and passes the root to bind. bind requires both text views
 * and returns them together with the root; if either is missing it throws a NullPointerException
 * naming that id.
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

public final class ChildLlFlightTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaxAmt;

  @NonNull
  public final TextView tvTaxTitle;

  private ChildLlFlightTaxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaxAmt,
      @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.tvTaxAmt = tvTaxAmt;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLlFlightTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLlFlightTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the row parent's layout params while leaving
    // the attach decision to this method. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.child_ll_flight_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLlFlightTaxBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only on the failure path, just before the break. tv_tax_amt is checked
    // first, so if both views are missing only tv_tax_amt is reported.
    missingId: {
      TextView tvTaxAmt = rootView.findViewById(R.id.tv_tax_amt);
      if (tvTaxAmt == null) {
        id = R.id.tv_tax_amt;
        break missingId;
      }

      TextView tvTaxTitle = rootView.findViewById(R.id.tv_tax_title);
      if (tvTaxTitle == null) {
        id = R.id.tv_tax_title;
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after both children are found.
      return new ChildLlFlightTaxBinding((LinearLayout) rootView, tvTaxAmt, tvTaxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
