/*
 * Binds the boarding_pass_qr_code layout, whose root is a CardView holding one ImageView for the
 * code. inflate inflates detached, optionally adds the root to the parent, then calls bind. bind
 * finds the image by id and throws when it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BoardingPassQrCodeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardQrCode;

    @NonNull
    public final ImageView imgQrCode;

    private BoardingPassQrCodeBinding(@NonNull CardView rootView, @NonNull CardView cardQrCode,
                                      @NonNull ImageView imgQrCode) {
        this.rootView = rootView;
        this.cardQrCode = cardQrCode;
        this.imgQrCode = imgQrCode;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BoardingPassQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingPassQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With true, the inflater would return parent rather than the inflated root. Passing false
        // and adding by hand keeps bind working on the root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.boarding_pass_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoardingPassQrCodeBinding bind(@NonNull View rootView) {
        // The root doubles as cardQrCode, so this cast throws ClassCastException if rootView is
        // not a CardView.
        CardView cardQrCode = (CardView) rootView;

        int id = R.id.img_qr_code;
        ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
        if (imgQrCode == null) {
            // getResourceName gives the full name, e.g.
            // "com.lanbelor.enterprise.guestmobileapp:id/img_qr_code", so the message points to the
            // exact view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and cardQrCode are the same object, so getRoot() and the cardQrCode field refer
        // to one view.
        return new BoardingPassQrCodeBinding((CardView) rootView, cardQrCode, imgQrCode);
    }
}
