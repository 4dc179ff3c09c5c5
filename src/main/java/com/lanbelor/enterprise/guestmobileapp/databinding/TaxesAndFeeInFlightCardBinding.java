/*
 * Binds a card layout with two text views, an amount and its label, to typed fields. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up both children by id
 * and returns a binding that holds them with the root. If a child is not found, it throws a
 * NullPointerException naming the missing view. Callers then read the two fields and use getRoot
 * to place the card.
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

public final class TaxesAndFeeInFlightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taxesAndFeesAmount;

  @NonNull
  public final TextView taxesAndFeesLabel;

  private TaxesAndFeeInFlightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taxesAndFeesAmount, @NonNull TextView taxesAndFeesLabel) {
    this.rootView = rootView;
    this.taxesAndFeesAmount = taxesAndFeesAmount;
    this.taxesAndFeesLabel = taxesAndFeesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxesAndFeeInFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesAndFeeInFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. The view is added below only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.taxes_and_fee_in_flight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxesAndFeeInFlightCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed, so the message
    // below names that view rather than a generic one.
    missingId: {
      id = R.id.taxesAndFeesAmount;
      TextView taxesAndFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFeesAmount == null) {
        break missingId;
      }

      id = R.id.taxesAndFeesLabel;
      TextView taxesAndFeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxesAndFeesLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a ConstraintLayout.
      return new TaxesAndFeeInFlightCardBinding((ConstraintLayout) rootView, taxesAndFeesAmount,
          taxesAndFeesLabel);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
