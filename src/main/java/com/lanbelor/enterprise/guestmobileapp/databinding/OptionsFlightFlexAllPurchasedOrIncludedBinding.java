/*
 * Base type for the data binding of the options_flight_flex_all_purchased_or_included layout,
 * exposing a LinearLayout container and a RecyclerView as final fields. Every static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass such as
 * OptionsFlightFlexAllPurchasedOrIncludedBindingImpl passes the mapped views through the protected
 * constructor, which forwards the field count to ViewDataBinding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class OptionsFlightFlexAllPurchasedOrIncludedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout journeyContainer;

  @NonNull
  public final RecyclerView shortcutBoardingNotPurchasedRv;

  protected OptionsFlightFlexAllPurchasedOrIncludedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout journeyContainer,
      RecyclerView shortcutBoardingNotPurchasedRv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyContainer = journeyContainer;
    this.shortcutBoardingNotPurchasedRv = shortcutBoardingNotPurchasedRv;
  }

  @NonNull
  public static OptionsFlightFlexAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none has been installed, which the @Nullable
    // component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; when attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<OptionsFlightFlexAllPurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_flight_flex_all_purchased_or_included, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsFlightFlexAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and without
    // parent layout parameters.
    return ViewDataBinding.<OptionsFlightFlexAllPurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_flight_flex_all_purchased_or_included, null, false, component);
  }

  public static OptionsFlightFlexAllPurchasedOrIncludedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsFlightFlexAllPurchasedOrIncludedBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id around the existing view and casts it, so view must
    // come from that layout.
    return (OptionsFlightFlexAllPurchasedOrIncludedBinding)bind(component, view, R.layout.options_flight_flex_all_purchased_or_included);
  }
}
