/*
 * Binds a row layout with a label and a RecyclerView to typed fields on a RelativeLayout root.
 * inflate loads the layout, adds it to a parent only when asked, and hands the root to bind. bind
 * finds both children by id, or throws a NullPointerException naming the one it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TaxesFeesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTaxesAndFees;

  @NonNull
  public final TextView tvLabelTaxes;

  private TaxesFeesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTaxesAndFees, @NonNull TextView tvLabelTaxes) {
    this.rootView = rootView;
    this.rvTaxesAndFees = rvTaxesAndFees;
    this.tvLabelTaxes = tvLabelTaxes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxesFeesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesFeesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.taxes_fees_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxesFeesRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the failing id to the error path after it; with both
    // views missing, the list's id is reported.
    missingId: {
      id = R.id.rvTaxesAndFees;
      RecyclerView rvTaxesAndFees = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxesAndFees == null) {
        break missingId;
      }

      id = R.id.tvLabelTaxes;
      TextView tvLabelTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTaxes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new TaxesFeesRowBinding((RelativeLayout) rootView, rvTaxesAndFees, tvLabelTaxes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
