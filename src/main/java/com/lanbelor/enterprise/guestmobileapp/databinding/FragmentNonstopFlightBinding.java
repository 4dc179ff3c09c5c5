/*
 * Binds the fragment_nonstop_flight layout, a LinearLayout root with a RecyclerView and a
 * TextView. The inflate overloads build the tree and call bind. bind fails with a
 * NullPointerException that names the first missing ID. Otherwise it returns an instance whose two
 * child fields are never null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Fields are final and set once in the private constructor, so a binding cannot be pointed at a
 * different tree later.
 */
public final class FragmentNonstopFlightBinding implements ViewBinding {
    /**
     * Returned by getRoot; not exposed as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by ID recycler_view; a view of another type there throws ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoData;

    private FragmentNonstopFlightBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recyclerView, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNonstopFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNonstopFlightBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so inflate returns the new root, which bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_nonstop_flight, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so callers must pass both or
            // neither.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNonstopFlightBinding bind(@NonNull View rootView) {

        // The RecyclerView is checked first; if it is missing, tv_no_data is never looked up.
        @NonNull RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvNoData = rootView.findViewById(R.id.tv_no_data);

        if (tvNoData == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_no_data);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a LinearLayout root and throws ClassCastException otherwise.
        return new FragmentNonstopFlightBinding((LinearLayout) rootView, recyclerView, tvNoData);
    }
}
