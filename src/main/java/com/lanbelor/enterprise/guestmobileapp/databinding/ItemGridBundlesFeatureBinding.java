/*
 * Wraps the item_grid_bundles_feature layout with references to a ConstraintLayout root, a divider
 * View, an ImageView and two TextViews. Both inflate overloads end in bind. bind looks up divider,
 * imgComparisonIcon, tvRowHeader and tvRowSubHeader in that order, then either builds the binding
 * through the private constructor or throws naming the first id it did not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemGridBundlesFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a widget of any class carrying the divider id passes the lookup;
     * only its presence is checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgComparisonIcon;

    @NonNull
    public final TextView tvRowHeader;

    @NonNull
    public final TextView tvRowSubHeader;

    private ItemGridBundlesFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView imgComparisonIcon, @NonNull TextView tvRowHeader,
            @NonNull TextView tvRowSubHeader) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgComparisonIcon = imgComparisonIcon;
        this.tvRowHeader = tvRowHeader;
        this.tvRowSubHeader = tvRowSubHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridBundlesFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridBundlesFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for LayoutParams and never attaches, so root is the row
        // itself; attaching happens below only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_grid_bundles_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridBundlesFeatureBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgComparisonIcon;
            ImageView imgComparisonIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgComparisonIcon == null) {
                break missingId;
            }

            id = R.id.tvRowHeader;
            TextView tvRowHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRowHeader == null) {
                break missingId;
            }

            id = R.id.tvRowSubHeader;
            TextView tvRowSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRowSubHeader == null) {
                break missingId;
            }

            // tvRowHeader and tvRowSubHeader share a type, so their argument order must match the
            // constructor's, or the two fields would hold each other's views.
            return new ItemGridBundlesFeatureBinding((ConstraintLayout) rootView, divider,
                    imgComparisonIcon, tvRowHeader, tvRowSubHeader);
        }
        // If the layout lacks both divider and tvRowSubHeader, the message names only divider,
        // because the checks stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
