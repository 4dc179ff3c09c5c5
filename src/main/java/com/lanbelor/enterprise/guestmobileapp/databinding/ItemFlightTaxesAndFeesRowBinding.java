/*
 * Wraps the item_flight_taxes_and_fees_row layout, a ConstraintLayout root with two TextViews,
 * tvAmount and tvDescription. Both inflate overloads end in bind. bind checks tvAmount before
 * tvDescription, then either returns a binding with both set or throws naming the first absent id.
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

public final class ItemFlightTaxesAndFeesRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDescription;

    private ItemFlightTaxesAndFeesRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAmount, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightTaxesAndFeesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightTaxesAndFeesRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching so the inflater returns the row itself rather than
        // parent; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_flight_taxes_and_fees_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlightTaxesAndFeesRowBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both children are found; a root of another
            // class throws ClassCastException here.
            return new ItemFlightTaxesAndFeesRowBinding((ConstraintLayout) rootView, tvAmount,
                    tvDescription);
        }
        // With both ids absent, the message names tvAmount, because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
