/*
 * Binds the fragment_main layout, whose root must be a ConstraintLayout holding a TextView with ID
 * section_label. inflate builds the tree, and bind checks for that TextView. bind stores the root
 * both as the private rootView and as the public constraintLayout field, so both point to one
 * view.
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

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * A view binding for FragmentMainBinding objects.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * The root constraint layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A section label of FragmentMainBinding cases.
     */
    @NonNull
    public final TextView sectionLabel;
    /**
     * Same object as constraintLayout; kept private and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
                                @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sectionLabel = sectionLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the step below, so inflate returns the new root instead of the
        // parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {

        // The root itself becomes constraintLayout, without an ID lookup, so no null check
        // applies; the cast throws ClassCastException if the root is not a ConstraintLayout.
        @NonNull ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        @NonNull TextView sectionLabel = rootView.findViewById(R.id.section_label);
        if (sectionLabel == null) {
            // The full resource name of the missing ID goes into the exception message.
            String missingId = rootView.getResources()
                    .getResourceName(R.id.section_label);
            throw new NullPointerException("Missing required view with ID: ".
                    concat(missingId));
        }
        // The root is passed twice, so rootView and constraintLayout are always the same view.
        return new FragmentMainBinding((ConstraintLayout) rootView, constraintLayout,
                sectionLabel);
    }
}
