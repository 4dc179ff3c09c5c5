/*
 * Wraps the LinearLayout root of R.layout.dialog_seat_key without looking up any child view. Both
 * inflate overloads pass the inflated root to bind, which only rejects a null view and casts it. A
 * root of another type therefore fails with ClassCastException.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class DialogSeatKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogSeatKeyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSeatKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSeatKeyBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeatKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's root, not parent, while parent still sets its
        // layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_seat_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSeatKeyBinding.bind(root);
    }

    @NonNull
    public static DialogSeatKeyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogSeatKeyBinding((LinearLayout)rootView);
    }
}
