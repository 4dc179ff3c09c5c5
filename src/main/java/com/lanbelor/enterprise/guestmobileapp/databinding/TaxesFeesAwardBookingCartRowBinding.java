/*
 * Binds a row layout made of three guidelines and a RecyclerView to typed fields on a
 * ConstraintLayout root. The inflate overloads load the layout and pass its root to bind. bind
 * resolves the four children by id in a fixed order. If all four are found, it wraps them with the
 * root; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TaxesFeesAwardBookingCartRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * This is the only child here that shows content. This class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvTaxesAndFees;

  @NonNull
  public final Guideline topGuideline;

  private TaxesFeesAwardBookingCartRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvTaxesAndFees, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvTaxesAndFees = rvTaxesAndFees;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxesFeesAwardBookingCartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesFeesAwardBookingCartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. The row is added to it below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.taxes_fees_award_booking_cart_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxesFeesAwardBookingCartRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left guideline, right guideline, list, top guideline. If several ids are
    // missing, the exception names the earliest in that order, for example the left guideline
    // before the list.
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rvTaxesAndFees;
      RecyclerView rvTaxesAndFees = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxesAndFees == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TaxesFeesAwardBookingCartRowBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, rvTaxesAndFees, topGuideline);
    }
    // id still holds the failed lookup when control reaches here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
