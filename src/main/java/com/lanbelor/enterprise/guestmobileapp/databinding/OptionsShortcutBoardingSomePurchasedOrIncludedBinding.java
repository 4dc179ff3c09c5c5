/*
 * Holds typed references to the views of the options_shortcut_boarding_some_purchased_or_included
 * layout and one bindable JourneyItem, and offers static factories that create instances. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the inherited bind. Each uses DataBindingUtil's default component when the
 * caller passes none. A subclass implements setItem and pushes item data into the views; this
 * class only stores the views and exposes mItem through getItem.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

/**
 * Instances come from the static inflate and bind methods, which return the concrete subclass; the
 * protected constructor only takes views the caller has already located.
 */
public abstract class OptionsShortcutBoardingSomePurchasedOrIncludedBinding extends ViewDataBinding {
  @NonNull
  public final Button addRemoveButton;

  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingConstraintLayout;

  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingLayout;

  @NonNull
  public final ImageView shortcutBoardingDepartingLegArrow;

  @NonNull
  public final TextView shortcutBoardingDepartingLegFrom;

  @NonNull
  public final TextView shortcutBoardingDepartingLegTo;

  @NonNull
  public final RecyclerView shortcutBoardingIncludedRv;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group shortcutBoardingIncludedRvViews;

  @NonNull
  public final RecyclerView shortcutBoardingNotPurchasedRv;

  @NonNull
  public final View shortcutBoardingRvSeparator;

  @Bindable
  protected JourneyItem mItem;

  protected OptionsShortcutBoardingSomePurchasedOrIncludedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button addRemoveButton,
      ConstraintLayout shortcutBoardingDepartingConstraintLayout,
      ConstraintLayout shortcutBoardingDepartingLayout, ImageView shortcutBoardingDepartingLegArrow,
      TextView shortcutBoardingDepartingLegFrom, TextView shortcutBoardingDepartingLegTo,
      RecyclerView shortcutBoardingIncludedRv, Group shortcutBoardingIncludedRvViews,
      RecyclerView shortcutBoardingNotPurchasedRv, View shortcutBoardingRvSeparator) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // views are then stored exactly as passed, with no lookup or check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveButton = addRemoveButton;
    this.shortcutBoardingDepartingConstraintLayout = shortcutBoardingDepartingConstraintLayout;
    this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
    this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
    this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
    this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
    this.shortcutBoardingIncludedRv = shortcutBoardingIncludedRv;
    this.shortcutBoardingIncludedRvViews = shortcutBoardingIncludedRvViews;
    this.shortcutBoardingNotPurchasedRv = shortcutBoardingNotPurchasedRv;
    this.shortcutBoardingRvSeparator = shortcutBoardingRvSeparator;
  }

  /**
   * In the implementation shown, this stores the item in mItem, flags it dirty and schedules a
   * rebind; null is accepted and empties the leg text.
   */
  public abstract void setItem(@Nullable JourneyItem item);

  @Nullable
  public JourneyItem getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false the root only
    // supplies layout parameters, and with true the inflated view is added to it.
    return ViewDataBinding.<OptionsShortcutBoardingSomePurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_some_purchased_or_included, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result gets no layout parameters from a container, and the
    // caller must add it to one.
    return ViewDataBinding.<OptionsShortcutBoardingSomePurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_some_purchased_or_included, null, false, component);
  }

  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from this same layout, because the other overload
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsShortcutBoardingSomePurchasedOrIncludedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OptionsShortcutBoardingSomePurchasedOrIncludedBinding)bind(component, view, R.layout.options_shortcut_boarding_some_purchased_or_included);
  }
}
