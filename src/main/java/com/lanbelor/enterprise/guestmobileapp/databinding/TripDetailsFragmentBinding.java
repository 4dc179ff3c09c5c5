/*
 * Declares the typed handle for the trip details screen layout, whose only exposed member is the
 * binding of the flight card included in it. The inflate and bind overloads mirror those of the
 * card binding but use R.layout.trip_details_fragment.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class TripDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TripDetailsFlightCardBinding layoutTripCard;

  /**
   * The subclass passes a local field count of 1, which covers the included card.
   */
  protected TripDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripDetailsFlightCardBinding layoutTripCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTripCard = layoutTripCard;
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the screen layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, null, false, component);
  }

  public static TripDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated trip_details_fragment.
    return (TripDetailsFragmentBinding)bind(component, view, R.layout.trip_details_fragment);
  }
}
