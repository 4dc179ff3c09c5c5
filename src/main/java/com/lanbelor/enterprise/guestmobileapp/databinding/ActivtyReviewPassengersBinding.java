/*
 * Gives typed access to the review-passengers layout: its RelativeLayout root and an
 * AppCompatButton with id btnContinueCheckIn. inflate builds the view tree unattached, adds it to
 * the parent on request, and hands it to bind. bind looks up the button by id; if it is missing,
 * the result is a NullPointerException naming the id instead of a binding with a null field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivtyReviewPassengersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnContinueCheckIn;

    private ActivtyReviewPassengersBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnContinueCheckIn) {
        this.rootView = rootView;
        this.btnContinueCheckIn = btnContinueCheckIn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyReviewPassengersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyReviewPassengersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be resolved. Attachment is done below by
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activty_review_passengers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyReviewPassengersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnContinueCheckIn;
            AppCompatButton btnContinueCheckIn = rootView.findViewById(id);
            if (btnContinueCheckIn == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout,
            // even when the button was found.
            return new ActivtyReviewPassengersBinding((RelativeLayout) rootView,
                    btnContinueCheckIn);
        }
        // getResourceName turns the failing integer id back into its readable resource name for
        // the message; it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
