/*
 * Binds a details row whose ConstraintLayout root holds three guidelines and two text views.
 * inflate inflates the layout and hands its root to bind, which resolves each child by ID in a
 * fixed order. bind then returns an immutable holder, or throws naming the first ID that is
 * absent. The binding keeps only these view references and no other state.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemBoardingPassDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDataValue;

    private ItemBoardingPassDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
            @NonNull Guideline topGuideline, @NonNull TextView tvData,
            @NonNull TextView tvDataValue) {
        // Stores references only; bind has already checked that each one is non-null before this
        // constructor runs.
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.topGuideline = topGuideline;
        this.tvData = tvData;
        this.tvDataValue = tvDataValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoardingPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root layout_ attributes are not applied as
        // layout params until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardingPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned and passed to bind;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_boarding_pass_details, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardingPassDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Example: if bottom_guideline is present but left_guideline is not, the second check
        // breaks with id equal to R.id.left_guideline, the message ends with id/left_guideline,
        // and top_guideline and the text views are not checked.
        missingId: {
            // The resource IDs use snake_case names while the fields use camelCase; the exception
            // reports the resource name, not the field name.
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_data_value;
            TextView tvDataValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDataValue == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemBoardingPassDetailsBinding((ConstraintLayout) rootView, bottomGuideline,
                    leftGuideline, topGuideline, tvData, tvDataValue);
        }
        // getResourceName returns the package:type/entry form of the ID left in id by the failed
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
