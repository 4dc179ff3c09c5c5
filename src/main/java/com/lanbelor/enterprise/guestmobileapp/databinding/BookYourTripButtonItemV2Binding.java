/*
 * Binds the book_your_trip_button_item_v2 layout, a ConstraintLayout holding a button and an
 * image. inflate inflates detached, adds the root to the parent when asked, and calls bind. bind
 * looks up both children by id in turn and throws, naming the first one missing. The root is
 * exposed both through getRoot() and as rootButtonMyTrip.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BookYourTripButtonItemV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBookATrip;

    @NonNull
    public final ImageView ivFindMyTrip;

    @NonNull
    public final ConstraintLayout rootButtonMyTrip;

    private BookYourTripButtonItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBookATrip,
                                            @NonNull ImageView ivFindMyTrip, @NonNull ConstraintLayout rootButtonMyTrip) {
        this.rootView = rootView;
        this.buttonBookATrip = buttonBookATrip;
        this.ivFindMyTrip = ivFindMyTrip;
        this.rootButtonMyTrip = rootButtonMyTrip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookYourTripButtonItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookYourTripButtonItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root, which bind needs. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.book_your_trip_button_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookYourTripButtonItemV2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failure the message names exactly the
        // view that was not found. For example, it names iv_find_my_trip when only the button
        // exists.
        int id;
        missingId: {
            id = R.id.button_book_a_trip;
            Button buttonBookATrip = ViewBindings.findChildViewById(rootView, id);
            if (buttonBookATrip != null) {
                id = R.id.iv_find_my_trip;
                ImageView ivFindMyTrip = ViewBindings.findChildViewById(rootView, id);
                if (ivFindMyTrip != null) {
                    // This is the root itself, not a child, so it needs no lookup and cannot be
                    // the missing view.
                    ConstraintLayout rootButtonMyTrip = (ConstraintLayout) rootView;
                    return new BookYourTripButtonItemV2Binding((ConstraintLayout) rootView, buttonBookATrip,
                            ivFindMyTrip, rootButtonMyTrip);
                }
            }
            // Reached when either lookup returned null. break skips to building the error.
            break missingId;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1)
        );
    }
}
