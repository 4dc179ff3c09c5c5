/*
 * Declares five TextView fields for the item_upcoming_my_trip_details layout and the static
 * factories that inflate or bind it. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated,
 * and the result is cast to this abstract type.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ItemUpcomingMyTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkinStatus;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView upcomingTripHeader;

  /**
   * Stores the five views in alphabetical parameter order, so a subclass must supply each view in
   * this order, whatever slot it occupies.
   */
  protected ItemUpcomingMyTripDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkinStatus, TextView destination, TextView flightInfo,
      TextView origin, TextView upcomingTripHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinStatus = checkinStatus;
    this.destination = destination;
    this.flightInfo = flightInfo;
    this.origin = origin;
    this.upcomingTripHeader = upcomingTripHeader;
  }

  @NonNull
  public static ItemUpcomingMyTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingMyTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingMyTripDetailsBinding>inflateInternal(inflater, R.layout.item_upcoming_my_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingMyTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingMyTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ItemUpcomingMyTripDetailsBinding>inflateInternal(inflater, R.layout.item_upcoming_my_trip_details, null, false, component);
  }

  public static ItemUpcomingMyTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingMyTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it.
    return (ItemUpcomingMyTripDetailsBinding)bind(component, view, R.layout.item_upcoming_my_trip_details);
  }
}
