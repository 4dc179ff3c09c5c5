/*
 * Wraps the fragment_help layout, a RelativeLayout root with five FrameLayout children, in a typed
 * holder. The inflate overloads build the tree and pass it to bind. bind looks up the children in
 * a fixed order and stops with a NullPointerException at the first one that is absent. Only when
 * all five are found does it call the private constructor. The instance then exposes the children
 * as final fields and the tree through getRoot.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Every field is final and is set only in the constructor, so a binding keeps the same views for
 * its whole life.
 */
public final class FragmentHelpBinding implements ViewBinding {
    /**
     * A root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FrameLayout button caribean cases.
     */
    @NonNull
    public final FrameLayout btnCaribean;

    /**
     * A FrameLayout button central america cases.
     */
    @NonNull
    public final FrameLayout btnCentralamerica;

    /**
     * A FrameLayout button south america cases.
     */
    @NonNull
    public final FrameLayout btnSouthamerica;

    /**
     * A FrameLayout us cases.
     */
    @NonNull
    public final FrameLayout btnUs;

    /**
     * A FrameLayout text assistance cases.
     */
    @NonNull
    public final FrameLayout txtAssistance;

    /**
     * All five child parameters share the type FrameLayout, so the compiler cannot catch two
     * swapped arguments; their order must match the call at the end of bind.
     */
    private FragmentHelpBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnCaribean,
                                @NonNull FrameLayout btnCentralamerica, @NonNull FrameLayout btnSouthamerica,
                                @NonNull FrameLayout btnUs, @NonNull FrameLayout txtAssistance) {
        this.rootView = rootView;
        this.btnCaribean = btnCaribean;
        this.btnCentralamerica = btnCentralamerica;
        this.btnSouthamerica = btnSouthamerica;
        this.btnUs = btnUs;
        this.txtAssistance = txtAssistance;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with a null parent the inflater derives no layout params for the
        // root and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root itself, so inflate returns the new root
        // and not the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; addView puts the root after the
            // parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {

        @NonNull FrameLayout btnCaribean = rootView.findViewById(R.id.btn_caribean);
        // Each check throws as soon as its ID is missing, before later IDs are looked up, so only
        // the first absent view is reported.
        if (btnCaribean == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // message names the layout entry rather than a number.
            String missingId = rootView.getResources().getResourceName(R.id.btn_caribean);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull FrameLayout btnCentralamerica = rootView.findViewById(R.id.btn_centralamerica);
        if (btnCentralamerica == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_centralamerica);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull FrameLayout btnSouthamerica = rootView.findViewById(R.id.btn_southamerica);
        if (btnSouthamerica == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_southamerica);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull FrameLayout btnUs = rootView.findViewById(R.id.btn_us);
        if (btnUs == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_us);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // txtAssistance is found and typed as a FrameLayout like the four views before it, so the
        // layout must declare a FrameLayout under txt_assistance.
        @NonNull FrameLayout txtAssistance = rootView.findViewById(R.id.txt_assistance);

        if (txtAssistance == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_assistance);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, not looked up by ID; a root that is not a RelativeLayout causes a
        // ClassCastException here.
        return new FragmentHelpBinding((RelativeLayout) rootView, btnCaribean, btnCentralamerica,
                btnSouthamerica, btnUs, txtAssistance);
    }
}
