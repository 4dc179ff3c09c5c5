/*
 * Base data binding for the options_flight_flex_card layout, exposing a heading TextView, the
 * ConstraintLayout flightFlex, a RecyclerView and an ImageView as final fields set by the
 * protected constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads lacking
 * a component pass DataBindingUtil.getDefaultComponent(). OptionsFlightFlexCardBindingImpl
 * supplies the views and passes the root ConstraintLayout as flightFlex.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class OptionsFlightFlexCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView flexBundleItHeading;

  @NonNull
  public final ConstraintLayout flightFlex;

  @NonNull
  public final RecyclerView flightFlexCard;

  @NonNull
  public final ImageView ivSaversClubIndicator;

  protected OptionsFlightFlexCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flexBundleItHeading, ConstraintLayout flightFlex, RecyclerView flightFlexCard,
      ImageView ivSaversClubIndicator) {
    // The local field count sizes ViewDataBinding's observer slots, and
    // OptionsFlightFlexCardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBundleItHeading = flexBundleItHeading;
    this.flightFlex = flightFlex;
    this.flightFlexCard = flightFlexCard;
    this.ivSaversClubIndicator = ivSaversClubIndicator;
  }

  @NonNull
  public static OptionsFlightFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when none has been set, which the @Nullable component
    // parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<OptionsFlightFlexCardBinding>inflateInternal(inflater, R.layout.options_flight_flex_card, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsFlightFlexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFlightFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout parameters.
    return ViewDataBinding.<OptionsFlightFlexCardBinding>inflateInternal(inflater, R.layout.options_flight_flex_card, null, false, component);
  }

  public static OptionsFlightFlexCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsFlightFlexCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from options_flight_flex_card, since the binding is created for that
    // layout id and then cast to this type.
    return (OptionsFlightFlexCardBinding)bind(component, view, R.layout.options_flight_flex_card);
  }
}
