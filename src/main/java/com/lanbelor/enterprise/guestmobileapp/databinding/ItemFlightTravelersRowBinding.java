/*
 * Wraps the item_flight_travelers_row layout, a ConstraintLayout root holding five TextViews and
 * one ConstraintLayout Group, and exposes each as a final field. Both inflate overloads finish in
 * bind. bind fetches the six views in declared order, then either builds the binding or throws
 * naming the first id it did not find. Through idLapInfantGroup, a caller can show or hide the
 * views the group references with a single visibility change.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemFlightTravelersRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Group is a ConstraintLayout helper, not a drawn widget; setting its visibility applies
     * that visibility to every view it references.
     */
    @NonNull
    public final Group idLapInfantGroup;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvInfantDob;

    @NonNull
    public final TextView tvLapInfant;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSSR;

    private ItemFlightTravelersRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group idLapInfantGroup, @NonNull TextView tvDob, @NonNull TextView tvInfantDob,
            @NonNull TextView tvLapInfant, @NonNull TextView tvName, @NonNull TextView tvSSR) {
        this.rootView = rootView;
        this.idLapInfantGroup = idLapInfantGroup;
        this.tvDob = tvDob;
        this.tvInfantDob = tvInfantDob;
        this.tvLapInfant = tvLapInfant;
        this.tvName = tvName;
        this.tvSSR = tvSSR;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightTravelersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightTravelersRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root, which bind needs;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.item_flight_travelers_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlightTravelersRowBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.idLapInfantGroup;
            // Group extends View, so it is found by id like the text views; a view of another
            // class under this id fails the assignment with ClassCastException.
            Group idLapInfantGroup = ViewBindings.findChildViewById(rootView, id);
            if (idLapInfantGroup == null) {
                break missingId;
            }

            id = R.id.tvDob;
            TextView tvDob = ViewBindings.findChildViewById(rootView, id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tvInfantDob;
            TextView tvInfantDob = ViewBindings.findChildViewById(rootView, id);
            if (tvInfantDob == null) {
                break missingId;
            }

            id = R.id.tvLapInfant;
            TextView tvLapInfant = ViewBindings.findChildViewById(rootView, id);
            if (tvLapInfant == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSSR;
            TextView tvSSR = ViewBindings.findChildViewById(rootView, id);
            if (tvSSR == null) {
                break missingId;
            }

            // The arguments follow the constructor's order; tvDob, tvInfantDob, tvLapInfant,
            // tvName and tvSSR are all TextView, so swapping two would compile and store the wrong
            // view in a field.
            return new ItemFlightTravelersRowBinding((ConstraintLayout) rootView, idLapInfantGroup,
                    tvDob, tvInfantDob, tvLapInfant, tvName, tvSSR);
        }
        // With several ids missing, only the earliest in check order is named, for example
        // idLapInfantGroup ahead of tvSSR.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
