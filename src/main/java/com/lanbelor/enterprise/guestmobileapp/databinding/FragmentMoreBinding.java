/*
 * Holds typed references to the views of the fragment_more layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree and end in bind. bind takes the root itself
 * as layoutLinear and finds the five other children by ID. It throws at the first one that is
 * missing, so a returned binding always has every view. The root is then reachable as both the
 * private rootView and the public layoutLinear.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * A view binding for the more screen layout.
 */
public final class FragmentMoreBinding implements ViewBinding {
    /**
     * A rootView var of binding.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A californiaPrivacyDivider var of binding.
     */
    @NonNull
    public final View californiaPrivacyDivider;
    /**
     * A layoutLinear var of binding.
     */
    @NonNull
    public final LinearLayout layoutLinear;
    /**
     * A txtCaliforniaPrivacyLaw var of binding.
     */
    @NonNull
    public final TextView txtCaliforniaPrivacyLaw;

    /**
     * A txtHelp var of binding.
     */
    @NonNull
    public final TextView txtHelp;

    /**
     * A txtSetting var of binding.
     */
    @NonNull
    public final TextView txtSetting;

    /**
     * A viewSeparator2 var of binding.
     */
    @NonNull
    public final View viewSeparator2;

    /**
     * Both View parameters and the three TextView parameters share types in pairs, so swapped
     * arguments of the same type compile; their order must match the call at the end of bind.
     */
    private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull View californiaPrivacyDivider,
                                @NonNull LinearLayout layoutLinear, @NonNull TextView txtCaliforniaPrivacyLaw,
                                @NonNull TextView txtHelp, @NonNull TextView txtSetting,
                                @NonNull View viewSeparator2) {
        this.rootView = rootView;
        this.californiaPrivacyDivider = californiaPrivacyDivider;
        this.layoutLinear = layoutLinear;
        this.txtCaliforniaPrivacyLaw = txtCaliforniaPrivacyLaw;
        this.txtHelp = txtHelp;
        this.txtSetting = txtSetting;
        this.viewSeparator2 = viewSeparator2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the returned view is the layout root and not
        // the parent.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {

        // Typed as plain View, so any kind of view may sit at california_privacy_divider without a
        // cast error; only its absence fails.
        @NonNull View californiaPrivacyDivider = rootView.findViewById(R.id.california_privacy_divider);

        if (californiaPrivacyDivider == null) {
            String missingId = rootView.getResources().getResourceName(R.id.california_privacy_divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // layoutLinear is the root itself, cast rather than found, so it needs no null check; a
        // root that is not a LinearLayout throws ClassCastException here, after the first child
        // check has already passed.
        @NonNull LinearLayout layoutLinear = (LinearLayout) rootView;
        // The three TextView lookups use camelCase IDs, unlike the two separators with underscore
        // IDs; each R field must match its layout ID exactly.
        @NonNull TextView txtCaliforniaPrivacyLaw = rootView.findViewById(R.id.txtCaliforniaPrivacyLaw);

        if (txtCaliforniaPrivacyLaw == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtCaliforniaPrivacyLaw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView txtHelp = rootView.findViewById(R.id.txtHelp);

        if (txtHelp == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtHelp);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView txtSetting = rootView.findViewById(R.id.txtSetting);

        if (txtSetting == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtSetting);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Like the first divider, this is plain View, so only a missing ID makes it fail.
        @NonNull View viewSeparator2 = rootView.findViewById(R.id.view_separator2);

        if (viewSeparator2 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view_separator2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Passes the root as both rootView and layoutLinear, so getRoot and layoutLinear return
        // the same view.
        return new FragmentMoreBinding((LinearLayout) rootView, californiaPrivacyDivider, layoutLinear,
                txtCaliforniaPrivacyLaw, txtHelp, txtSetting, viewSeparator2);
    }
}
