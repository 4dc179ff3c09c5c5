/*
 * Base data binding for the options_flight_flex_no_purchase layout, exposing a Button, a
 * LinearLayout container and a TextView as final fields. The protected constructor stores the
 * views that a subclass such as OptionsFlightFlexNoPurchaseBindingImpl maps from the layout. The
 * static overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. Those without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class OptionsFlightFlexNoPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button addRemoveButton;

  @NonNull
  public final LinearLayout journeyContainer;

  @NonNull
  public final TextView paxNames;

  protected OptionsFlightFlexNoPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addRemoveButton, LinearLayout journeyContainer,
      TextView paxNames) {
    // The subclass shown passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveButton = addRemoveButton;
    this.journeyContainer = journeyContainer;
    this.paxNames = paxNames;
  }

  @NonNull
  public static OptionsFlightFlexNoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexNoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<OptionsFlightFlexNoPurchaseBinding>inflateInternal(inflater, R.layout.options_flight_flex_no_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsFlightFlexNoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexNoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<OptionsFlightFlexNoPurchaseBinding>inflateInternal(inflater, R.layout.options_flight_flex_no_purchase, null, false, component);
  }

  public static OptionsFlightFlexNoPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsFlightFlexNoPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id around view and casts it, so view must be inflated
    // from that layout.
    return (OptionsFlightFlexNoPurchaseBinding)bind(component, view, R.layout.options_flight_flex_no_purchase);
  }
}
