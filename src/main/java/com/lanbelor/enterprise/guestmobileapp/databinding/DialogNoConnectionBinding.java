/*
 * Wraps the LinearLayout root of R.layout.dialog_no_connection and exposes nothing else. Both
 * inflate overloads end in bind, which looks up no child views. So the only failures are a null
 * root and a ClassCastException when the root is not a LinearLayout.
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

public final class DialogNoConnectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogNoConnectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogNoConnectionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent still shapes its layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogNoConnectionBinding.bind(root);
    }

    @NonNull
    public static DialogNoConnectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogNoConnectionBinding((LinearLayout)rootView);
    }
}
