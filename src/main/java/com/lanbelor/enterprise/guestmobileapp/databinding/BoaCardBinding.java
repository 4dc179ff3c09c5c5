/*
 * Declares the data-binding contract for the boa card layout: four typed view fields, plus a
 * bindable BoaContent variable that a concrete subclass must store through setBoaContent. The
 * static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which look up
 * the binding class registered for R.layout.boa_card, so the object returned is that subclass.
 * Overloads without a component argument fall back to the default binding component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent;

public abstract class BoaCardBinding extends ViewDataBinding {
@NonNull
    public final TextView iceDescription;
@NonNull
    public final ImageView idCardImageView;
@NonNull
    public final Guideline leftCardGuideline;
@NonNull
    public final ConstraintLayout linearLayout2;
    /**
     * Nothing in this class assigns it, so getBoaContent returns null until an implementation of
     * setBoaContent stores a value.
     */
    @Bindable
    protected BoaContent mBoaContent;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of
     * observable fields from it.
     */
    protected BoaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView iceDescription, ImageView idCardImageView, Guideline leftCardGuideline,
        ConstraintLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iceDescription = iceDescription;
        this.idCardImageView = idCardImageView;
        this.leftCardGuideline = leftCardGuideline;
        this.linearLayout2 = linearLayout2;
    }

    public abstract void setBoaContent(@Nullable BoaContent boaContent);

    public BoaContent getBoaContent() {
        return mBoaContent;
    }

    @NonNull
    public static BoaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.boa_card and casts the resulting binding to
        // BoaCardBinding.
        return ViewDataBinding.<BoaCardBinding>inflateInternal(inflater, R.layout.boa_card, root, attachToRoot, component);
    }

    @NonNull
    public static BoaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same path as the four-argument overload, with no parent and no attaching.
        return ViewDataBinding.<BoaCardBinding>inflateInternal(inflater, R.layout.boa_card, null, false, component);
    }

    public static BoaCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoaCardBinding bind(@NonNull View view, @Nullable Object component) {
        // This call resolves to the inherited static ViewDataBinding.bind taking component, view
        // and layout ID, not to this overload, because the argument order differs; the cast
        // assumes that layout maps to this type.
        return (BoaCardBinding)bind(component, view, R.layout.boa_card);
    }
}
