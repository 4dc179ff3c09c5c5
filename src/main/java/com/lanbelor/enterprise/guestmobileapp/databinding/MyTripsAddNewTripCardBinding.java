/*
 * Exposes one ConstraintLayout field for the my_trips_add_new_trip_card layout, together with
 * factories that create the binding. All the inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id and take
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to a view that
 * is already inflated.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class MyTripsAddNewTripCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutAddNewTrip;

  protected MyTripsAddNewTripCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutAddNewTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only this one view is stored; the component, root and local field count go to
    // ViewDataBinding.
    this.constraintLayoutAddNewTrip = constraintLayoutAddNewTrip;
  }

  @NonNull
  public static MyTripsAddNewTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are passed straight through, so the caller decides whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripsAddNewTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTripsAddNewTripCardBinding>inflateInternal(inflater, R.layout.my_trips_add_new_trip_card, root, attachToRoot, component);
  }

  @NonNull
  public static MyTripsAddNewTripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripsAddNewTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<MyTripsAddNewTripCardBinding>inflateInternal(inflater, R.layout.my_trips_add_new_trip_card, null, false, component);
  }

  public static MyTripsAddNewTripCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTripsAddNewTripCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from this layout.
    return (MyTripsAddNewTripCardBinding)bind(component, view, R.layout.my_trips_add_new_trip_card);
  }
}
