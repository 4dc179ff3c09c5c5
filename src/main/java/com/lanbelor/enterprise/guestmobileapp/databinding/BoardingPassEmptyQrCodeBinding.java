/*
 * Binds the boarding_pass_empty_qr_code layout by looking up its views by id and failing fast when
 * one is absent. inflate always inflates detached and, if asked, adds the root to the parent
 * itself, then hands the root to bind. bind checks each required child before the private
 * constructor stores them. The root ConstraintLayout serves both as getRoot() and as the
 * groupInhibited field.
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

public final class BoardingPassEmptyQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View emptyQrCode;

    @NonNull
    public final ConstraintLayout groupInhibited;

    @NonNull
    public final TextView inhibitedLabel;

    private BoardingPassEmptyQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyQrCode,
                                           @NonNull ConstraintLayout groupInhibited, @NonNull TextView inhibitedLabel) {
        this.rootView = rootView;
        this.emptyQrCode = emptyQrCode;
        this.groupInhibited = groupInhibited;
        this.inhibitedLabel = inhibitedLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoardingPassEmptyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingPassEmptyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater only borrows parent's layout parameters and returns the
        // inflated root, which is what bind needs. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.boarding_pass_empty_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoardingPassEmptyQrCodeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the id that was not found
        // and the error message names that view. For example, if only inhibited_label is absent,
        // the message names inhibited_label.
        int id;
        missingId: {
            id = R.id.empty_qr_code;
            View emptyQrCode = ViewBindings.findChildViewById(rootView, id);
            if (emptyQrCode != null) {
                // groupInhibited is the root itself, so it needs no lookup and can never be the
                // missing view.
                ConstraintLayout groupInhibited = (ConstraintLayout) rootView;
                id = R.id.inhibited_label;
                TextView inhibitedLabel = ViewBindings.findChildViewById(rootView, id);
                if (inhibitedLabel != null) {
                    return new BoardingPassEmptyQrCodeBinding((ConstraintLayout) rootView, emptyQrCode,
                            groupInhibited, inhibitedLabel);
                }
            }
            // Reached when either lookup returned null. Leaving the block skips straight to
            // building the error.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1)
        );
    }
}
