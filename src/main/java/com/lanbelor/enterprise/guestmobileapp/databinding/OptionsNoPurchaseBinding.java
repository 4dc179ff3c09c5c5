/*
 * Declares the typed handle for the options_no_purchase layout. It exposes seven view references
 * and one bindable JourneyItem, and leaves setItem to a subclass that updates the views. Callers
 * build it through inflate or bind, then call setItem. getItem returns the stored item, or null
 * before one is set. The short inflate and bind overloads supply the default component and defer
 * to the deprecated forms, which pass this layout id to ViewDataBinding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

public abstract class OptionsNoPurchaseBinding extends ViewDataBinding {

    /**
     * An action button among the leg views; nothing in this class attaches a click handler to it.
     */
    @NonNull
    public final android.widget.Button addRemoveButton;
    /**
     * Assigned once in the constructor, like every view field here. The non-null annotation
     * promises callers a value.
     */
    @NonNull
    public final android.widget.TextView paxNames;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout;
    @NonNull
    public final android.widget.ImageView shortcutBoardingDepartingLegArrow;
    @NonNull
    public final android.widget.TextView shortcutBoardingDepartingLegFrom;
    @NonNull
    public final android.widget.TextView shortcutBoardingDepartingLegTo;
    /**
     * Holds a JourneyItem, not the TripItem used by the other option layouts, so callers must pass
     * the journey type here.
     */
    @Bindable
    protected JourneyItem mItem;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields. The view
     * arguments follow the field order.
     */
    protected OptionsNoPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addRemoveButton, android.widget.TextView paxNames, androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout, android.widget.ImageView shortcutBoardingDepartingLegArrow, android.widget.TextView shortcutBoardingDepartingLegFrom, android.widget.TextView shortcutBoardingDepartingLegTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveButton = addRemoveButton;
        this.paxNames = paxNames;
        this.shortcutBoardingDepartingConstraintLayout = shortcutBoardingDepartingConstraintLayout;
        this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
        this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
        this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
        this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
    }
    /**
     * Abstract, so how the views react to a new item is defined by the subclass. getItem reads
     * mItem directly.
     */
    public abstract void setItem(@Nullable JourneyItem Item);
    @Nullable
    public JourneyItem getItem() {
        return mItem;
    }

    /**
     * Fetches the default component at call time and defers to the four-argument overload.
     */
    @NonNull
    public static OptionsNoPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsNoPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionsNoPurchaseBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_no_purchase, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root view.
     */
    @NonNull
    public static OptionsNoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsNoPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionsNoPurchaseBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_no_purchase, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout rather than creating new views.
     */
    public static OptionsNoPurchaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptionsNoPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (OptionsNoPurchaseBinding)bind(component, view, com.lanbelor.enterprise.guestmobileapp.R.layout.options_no_purchase);
    }
}
