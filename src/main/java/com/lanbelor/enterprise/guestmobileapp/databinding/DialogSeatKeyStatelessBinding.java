/*
 * Binds R.layout.dialog_seat_key_stateless: a LinearLayout root and three views found under it, an
 * OK Button, a selection LinearLayout and a plain View. inflate creates the tree and defers to
 * bind. bind looks the three up in order and builds the binding only when all exist, so its fields
 * are never null afterwards.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogSeatKeyStatelessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button okButton;
    @NonNull
    public final LinearLayout selectionLayout;
    @NonNull
    public final View viewSelection;

    private DialogSeatKeyStatelessBinding(@NonNull LinearLayout rootView, @NonNull Button okButton, @NonNull LinearLayout selectionLayout, @NonNull View viewSelection) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.selectionLayout = selectionLayout;
        this.viewSelection = viewSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSeatKeyStatelessBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSeatKeyStatelessBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeatKeyStatelessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind, while parent still provides
        // layout params; addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_seat_key_stateless, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSeatKeyStatelessBinding.bind(root);
    }

    @NonNull
    public static DialogSeatKeyStatelessBinding bind(@NonNull View rootView) {
        // id tracks the lookup underway. If ok_button is present but selectionLayout is not, the
        // exception names selectionLayout even when viewSelection is absent too.
        int id = R.id.ok_button;
        Button okButton = rootView.findViewById(R.id.ok_button);
        if (okButton != null) {
            id = R.id.selectionLayout;
            LinearLayout selectionLayout = rootView.findViewById(R.id.selectionLayout);
            if (selectionLayout != null) {
                id = R.id.viewSelection;
                // Typed as View, so a view of any class with this id is accepted, unlike the
                // Button and LinearLayout lookups, which throw ClassCastException on a mismatched
                // class.
                View viewSelection = rootView.findViewById(R.id.viewSelection);
                if (viewSelection != null) {
                    return new DialogSeatKeyStatelessBinding((LinearLayout)rootView, okButton, selectionLayout, viewSelection);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
