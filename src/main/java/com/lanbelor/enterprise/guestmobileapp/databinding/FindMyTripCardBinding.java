/*
 * Declares the typed view fields for the find_my_trip_card layout and the static entry points that
 * create them through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The runtime builds the concrete subclass, which fills these fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called with
 * the default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FindMyTripCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Holds the binding of an included layout rather than a plain view, so the inner views are
   * reached through this object instead of as direct fields here; lastNameInput is built the same
   * way.
   */
  @NonNull
  public final CustomEdittextRightErrorBinding confirmationCodeInput;

  @NonNull
  public final TextView confirmationCodeText;

  @NonNull
  public final Button findTrip;

  @NonNull
  public final TextView findTripHeader;

  @NonNull
  public final CustomEdittextRightErrorBinding lastNameInput;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final ConstraintLayout layoutIrop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * subclass passes zero.
   */
  protected FindMyTripCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, CustomEdittextRightErrorBinding confirmationCodeInput,
      TextView confirmationCodeText, Button findTrip, TextView findTripHeader,
      CustomEdittextRightErrorBinding lastNameInput, TextView lastNameTxt,
      ConstraintLayout layoutIrop, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.confirmationCodeInput = confirmationCodeInput;
    this.confirmationCodeText = confirmationCodeText;
    this.findTrip = findTrip;
    this.findTripHeader = findTripHeader;
    this.lastNameInput = lastNameInput;
    this.lastNameTxt = lastNameTxt;
    this.layoutIrop = layoutIrop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static FindMyTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot is handed straight to the runtime's inflate
    // path rather than handled by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindMyTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindMyTripCardBinding>inflateInternal(inflater, R.layout.find_my_trip_card, root, attachToRoot, component);
  }

  @NonNull
  public static FindMyTripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindMyTripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindMyTripCardBinding>inflateInternal(inflater, R.layout.find_my_trip_card, null, false, component);
  }

  public static FindMyTripCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindMyTripCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id and the view's tag; the cast assumes
    // the view was inflated from find_my_trip_card.
    return (FindMyTripCardBinding)bind(component, view, R.layout.find_my_trip_card);
  }
}
