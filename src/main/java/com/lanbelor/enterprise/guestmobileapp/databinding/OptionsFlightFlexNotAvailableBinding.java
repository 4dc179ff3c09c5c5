/*
 * Base data binding for the options_flight_flex_not_available layout, exposing the paxNames
 * TextView, a ConstraintLayout, an arrow ImageView and two further TextViews as final fields, plus
 * one bindable TripItem variable. Subclasses receive the views through the protected constructor
 * and must implement setItem. getItem only reads mItem, so it returns whatever setItem stored
 * there, or null before any call. The static inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id, supplying DataBindingUtil.getDefaultComponent() where no
 * component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem;

public abstract class OptionsFlightFlexNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView paxNames;

  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingLayout;

  @NonNull
  public final ImageView shortcutBoardingDepartingLegArrow;

  @NonNull
  public final TextView shortcutBoardingDepartingLegFrom;

  @NonNull
  public final TextView shortcutBoardingDepartingLegTo;

  @Bindable
  protected TripItem mItem;

  protected OptionsFlightFlexNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paxNames, ConstraintLayout shortcutBoardingDepartingLayout,
      ImageView shortcutBoardingDepartingLegArrow, TextView shortcutBoardingDepartingLegFrom,
      TextView shortcutBoardingDepartingLegTo) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.paxNames = paxNames;
    this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
    this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
    this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
    this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
  }

  /**
   * Implementations must write item to mItem, since getItem returns that field and nothing else.
   */
  public abstract void setItem(@Nullable TripItem item);

  @Nullable
  public TripItem getItem() {
    // Returns null until setItem has stored an item.
    return mItem;
  }

  @NonNull
  public static OptionsFlightFlexNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for it; attachToRoot true adds the view to root.
    return ViewDataBinding.<OptionsFlightFlexNotAvailableBinding>inflateInternal(inflater, R.layout.options_flight_flex_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsFlightFlexNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent layout parameters.
    return ViewDataBinding.<OptionsFlightFlexNotAvailableBinding>inflateInternal(inflater, R.layout.options_flight_flex_not_available, null, false, component);
  }

  public static OptionsFlightFlexNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsFlightFlexNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binding is built for its layout id and then
    // cast.
    return (OptionsFlightFlexNotAvailableBinding)bind(component, view, R.layout.options_flight_flex_not_available);
  }
}
