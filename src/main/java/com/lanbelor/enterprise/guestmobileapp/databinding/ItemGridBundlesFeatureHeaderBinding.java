/*
 * Wraps the item_grid_bundles_feature_header layout, a ConstraintLayout root with two plain Views
 * and one TextView, as final fields. inflate passes the new root to bind. bind checks emptyView,
 * secondDivider and tvRowTitleHeader in that order and throws naming the first missing one, so a
 * returned binding never holds a null view.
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

public final class ItemGridBundlesFeatureHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * emptyView and secondDivider are typed as View, so a widget of any class with these ids
     * satisfies the lookup; bind checks only that they exist.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView tvRowTitleHeader;

    private ItemGridBundlesFeatureHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View emptyView, @NonNull View secondDivider,
            @NonNull TextView tvRowTitleHeader) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.secondDivider = secondDivider;
        this.tvRowTitleHeader = tvRowTitleHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridBundlesFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridBundlesFeatureHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this header's own root; with true it
        // would return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_grid_bundles_feature_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridBundlesFeatureHeaderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.tvRowTitleHeader;
            TextView tvRowTitleHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRowTitleHeader == null) {
                break missingId;
            }

            // emptyView and secondDivider are both View, so their order here must follow the
            // constructor's parameters to keep each field on its own view.
            return new ItemGridBundlesFeatureHeaderBinding((ConstraintLayout) rootView, emptyView,
                    secondDivider, tvRowTitleHeader);
        }
        // id still holds the value set before the failed check, for example secondDivider's id
        // when emptyView was found but secondDivider was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
