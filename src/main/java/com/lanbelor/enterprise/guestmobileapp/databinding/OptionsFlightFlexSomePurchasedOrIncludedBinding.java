/*
 * Declares the typed handle for the options_flight_flex_some_purchased_or_included layout. Eight
 * public final view fields are filled once by the constructor. The static inflate and bind methods
 * create or wrap an instance for that layout id. The overloads without a component pass the
 * default component to their deprecated counterparts, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind. No bindable variable is declared, so the layout carries
 * views only and a subclass supplies the binding logic.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsFlightFlexSomePurchasedOrIncludedBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and cannot be replaced later. The
     * non-null annotation promises callers a value, so they can use it after inflation or binding
     * without checks.
     */
    @NonNull
    public final android.widget.Button addRemoveButton;
    @NonNull
    public final android.widget.LinearLayout journeyContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shortcutBoardingIncludedRv;
    /**
     * A ConstraintLayout Group, so changing its visibility changes all the views it references
     * together rather than a single view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group shortcutBoardingIncludedRvViews;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shortcutBoardingNotPurchasedRv;
    @NonNull
    public final android.view.View shortcutBoardingRvSeparator;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the subclass in
     * this document passes 0. The view arguments come in the same order as the fields above.
     */
    protected OptionsFlightFlexSomePurchasedOrIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addRemoveButton, android.widget.LinearLayout journeyContainer, androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingConstraintLayout, androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout, androidx.recyclerview.widget.RecyclerView shortcutBoardingIncludedRv, androidx.constraintlayout.widget.Group shortcutBoardingIncludedRvViews, androidx.recyclerview.widget.RecyclerView shortcutBoardingNotPurchasedRv, android.view.View shortcutBoardingRvSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveButton = addRemoveButton;
        this.journeyContainer = journeyContainer;
        this.shortcutBoardingDepartingConstraintLayout = shortcutBoardingDepartingConstraintLayout;
        this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
        this.shortcutBoardingIncludedRv = shortcutBoardingIncludedRv;
        this.shortcutBoardingIncludedRvViews = shortcutBoardingIncludedRvViews;
        this.shortcutBoardingNotPurchasedRv = shortcutBoardingNotPurchasedRv;
        this.shortcutBoardingRvSeparator = shortcutBoardingRvSeparator;
    }

    /**
     * Looks up the default component at call time and defers to the four-argument overload. With
     * attachToRoot true, the inflated view is added to root, as with LayoutInflater.
     */
    @NonNull
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionsFlightFlexSomePurchasedOrIncludedBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flight_flex_some_purchased_or_included, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment. Layout parameters that need a parent are
     * therefore not applied until the caller adds the root view somewhere.
     */
    @NonNull
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionsFlightFlexSomePurchasedOrIncludedBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flight_flex_some_purchased_or_included, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating new views, using the
     * default component.
     */
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptionsFlightFlexSomePurchasedOrIncludedBinding bind(@NonNull View view, @Nullable Object component) {
        return (OptionsFlightFlexSomePurchasedOrIncludedBinding)bind(component, view, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flight_flex_some_purchased_or_included);
    }
}
