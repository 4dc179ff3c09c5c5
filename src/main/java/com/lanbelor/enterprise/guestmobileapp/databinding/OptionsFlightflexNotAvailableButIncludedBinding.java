/*
 * Declares the typed handle for the options_flightflex_not_available_but_included layout. It holds
 * eight view references and one bindable TripItem, and leaves setItem to the subclass that turns
 * the item into view text. Callers create it through inflate or bind, then call setItem. getItem
 * returns whatever was last stored, or null before any set. The overloads without a component fill
 * in the default component and defer to the deprecated ones, which pass this layout id to
 * ViewDataBinding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem;

public abstract class OptionsFlightflexNotAvailableButIncludedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView notAvailable;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout;
    @NonNull
    public final android.widget.ImageView shortcutBoardingDepartingLegArrow;
    /**
     * Receives the item's origin; the field below receives its destination. Both are written in
     * the subclass's binding pass, which writes no other view here.
     */
    @NonNull
    public final android.widget.TextView shortcutBoardingDepartingLegFrom;
    @NonNull
    public final android.widget.TextView shortcutBoardingDepartingLegTo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shortcutBoardingIncludedRv;
    /**
     * A ConstraintLayout Group, so one visibility change shows or hides every view it references
     * at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group shortcutBoardingIncludedRvViews;
    @NonNull
    public final android.view.View shortcutBoardingRvSeparator;
    /**
     * Written by setItem and read by the binding pass. It is marked Bindable so it has a property
     * id, which setItem announces through notifyPropertyChanged.
     */
    @Bindable
    protected TripItem mItem;

    /**
     * The view arguments follow the field order, and the subclass fills them from its mapped
     * slots.
     */
    protected OptionsFlightflexNotAvailableButIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView notAvailable, androidx.constraintlayout.widget.ConstraintLayout shortcutBoardingDepartingLayout, android.widget.ImageView shortcutBoardingDepartingLegArrow, android.widget.TextView shortcutBoardingDepartingLegFrom, android.widget.TextView shortcutBoardingDepartingLegTo, androidx.recyclerview.widget.RecyclerView shortcutBoardingIncludedRv, androidx.constraintlayout.widget.Group shortcutBoardingIncludedRvViews, android.view.View shortcutBoardingRvSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notAvailable = notAvailable;
        this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
        this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
        this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
        this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
        this.shortcutBoardingIncludedRv = shortcutBoardingIncludedRv;
        this.shortcutBoardingIncludedRvViews = shortcutBoardingIncludedRvViews;
        this.shortcutBoardingRvSeparator = shortcutBoardingRvSeparator;
    }
    /**
     * In the subclass, setItem stores the item, marks it dirty and schedules a rebind. Null is
     * accepted and blanks the leg texts on the next pass.
     */
    public abstract void setItem(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem Item);
    @Nullable
    public com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component looked up at call time and defers to the four-argument overload.
     */
    @NonNull
    public static OptionsFlightflexNotAvailableButIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsFlightflexNotAvailableButIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionsFlightflexNotAvailableButIncludedBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flightflex_not_available_but_included, root, attachToRoot, component);
    }

    /**
     * Inflates unattached and with no parent, so the caller must add the root view itself.
     */
    @NonNull
    public static OptionsFlightflexNotAvailableButIncludedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
    @NonNull
    @Deprecated
    public static OptionsFlightflexNotAvailableButIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionsFlightflexNotAvailableButIncludedBinding>inflateInternal(inflater, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flightflex_not_available_but_included, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating new views.
     */
    public static OptionsFlightflexNotAvailableButIncludedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptionsFlightflexNotAvailableButIncludedBinding bind(@NonNull View view, @Nullable Object component) {
        return (OptionsFlightflexNotAvailableButIncludedBinding)bind(component, view, com.lanbelor.enterprise.guestmobileapp.R.layout.options_flightflex_not_available_but_included);
    }
}
