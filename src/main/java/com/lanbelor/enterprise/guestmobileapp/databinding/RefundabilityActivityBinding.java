/*
 * Declares the data-binding class for refundability_activity, exposing the included toolbar as a
 * ToolbarBinding and the tvRefundability text view. Every inflate and bind overload funnels into a
 * ViewDataBinding static helper, always with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance
 * returned is a concrete subclass that the library creates for the layout.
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

public abstract class RefundabilityActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding refundabilityActivityToolbar;

  @NonNull
  public final TextView tvRefundability;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; subclasses
   * pass in the mapped toolbar binding and text view already cast.
   */
  protected RefundabilityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding refundabilityActivityToolbar, TextView tvRefundability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundabilityActivityToolbar = refundabilityActivityToolbar;
    this.tvRefundability = tvRefundability;
  }

  @NonNull
  public static RefundabilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RefundabilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this binding component and returns its binding. The
    // result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RefundabilityActivityBinding>inflateInternal(inflater, R.layout.refundability_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RefundabilityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RefundabilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundabilityActivityBinding>inflateInternal(inflater, R.layout.refundability_activity, null, false, component);
  }

  @NonNull
  public static RefundabilityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static RefundabilityActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is declared with the general ViewDataBinding type, so its result is cast to
    // this class.
    return (RefundabilityActivityBinding)bind(component, view, R.layout.refundability_activity);
  }
}
