/*
 * Declares the data-binding holder for the recent-trip row: ten public view references plus static
 * factories that inflate or bind the item_recent_trip layout through the data binding library.
 * Every factory ends in either ViewDataBinding.inflateInternal or the inherited
 * ViewDataBinding.bind with that layout id, and the instance the library returns is cast to this
 * type. The class is abstract and only stores the references it is handed. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so the deprecated Object-typed
 * overloads are needed only to pass a specific component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ItemRecentTripBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvRightChevron;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRecentTripHeader;

  /**
   * Receives views already located by a subclass; _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemRecentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView imvArrow, ImageView imvRightChevron,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
      TextView tvDestination, TextView tvFlightInfo, TextView tvOrigin,
      TextView tvRecentTripHeader) {
    // Java requires this call to come first; the base class records the component and root before
    // the references below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.imvArrow = imvArrow;
    this.imvRightChevron = imvRightChevron;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvDestination = tvDestination;
    this.tvFlightInfo = tvFlightInfo;
    this.tvOrigin = tvOrigin;
    this.tvRecentTripHeader = tvRecentTripHeader;
  }

  @NonNull
  public static ItemRecentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component registered through
    // DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ItemRecentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the library's inflation, then binds the result; the type
    // argument casts it to this class.
    return ViewDataBinding.<ItemRecentTripBinding>inflateInternal(inflater, R.layout.item_recent_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ItemRecentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attaching off, so the row comes back detached.
    return ViewDataBinding.<ItemRecentTripBinding>inflateInternal(inflater, R.layout.item_recent_trip, null, false, component);
  }

  @NonNull
  public static ItemRecentTripBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recent_trip, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static ItemRecentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, hence the downcast.
    return (ItemRecentTripBinding)bind(component, view, R.layout.item_recent_trip);
  }
}
