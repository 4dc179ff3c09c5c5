/*
 * Binds R.layout.dialog_skip_flight, whose root must be a ScrollView, to one Button and three
 * TextViews found inside it. inflate builds the tree and passes its root to bind. bind searches
 * for the four views in a fixed order and constructs the binding only when each is found, so the
 * public fields are non-null and fixed from then on.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogSkipFlightBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Button btnChooseSeat;
    @NonNull
    public final TextView popupTv;
    @NonNull
    public final TextView tvSkipAll;
    @NonNull
    public final TextView tvSkipFlight;

    private DialogSkipFlightBinding(@NonNull ScrollView rootView, @NonNull Button btnChooseSeat, @NonNull TextView popupTv, @NonNull TextView tvSkipAll, @NonNull TextView tvSkipFlight) {
        this.rootView = rootView;
        this.btnChooseSeat = btnChooseSeat;
        this.popupTv = popupTv;
        this.tvSkipAll = tvSkipAll;
        this.tvSkipFlight = tvSkipFlight;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSkipFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSkipFlightBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkipFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false yields the layout root rather than parent, which bind
        // casts to ScrollView; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_skip_flight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSkipFlightBinding.bind(root);
    }

    @NonNull
    public static DialogSkipFlightBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup, so the throw at the end names the first view in this
        // order that is absent. With popupTv absent, tvSkipAll and tvSkipFlight are never
        // searched.
        int id = R.id.btnChooseSeat;
        Button btnChooseSeat = rootView.findViewById(R.id.btnChooseSeat);
        if (btnChooseSeat != null) {
            id = R.id.popupTv;
            TextView popupTv = rootView.findViewById(R.id.popupTv);
            if (popupTv != null) {
                id = R.id.tvSkipAll;
                TextView tvSkipAll = rootView.findViewById(R.id.tvSkipAll);
                if (tvSkipAll != null) {
                    id = R.id.tvSkipFlight;
                    TextView tvSkipFlight = rootView.findViewById(R.id.tvSkipFlight);
                    if (tvSkipFlight != null) {
                        // Reached only after all four lookups succeed; a root that is not a
                        // ScrollView throws ClassCastException here.
                        return new DialogSkipFlightBinding((ScrollView)rootView, btnChooseSeat, popupTv, tvSkipAll, tvSkipFlight);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
