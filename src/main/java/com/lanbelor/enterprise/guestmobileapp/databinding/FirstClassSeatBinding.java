/*
 * Declares the data binding type for the first_class_seat layout, with the same two fields as the
 * main-number binding: a LinearLayout wrapper and a seat Button. The inflate overloads hand this
 * layout id to ViewDataBinding.inflateInternal, and bind wraps an existing view through
 * ViewDataBinding's bind with that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() supplies it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FirstClassSeatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstClassWrapper;

  @NonNull
  public final Button seat;

  protected FirstClassSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstClassWrapper, Button seat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstClassWrapper = firstClassWrapper;
    this.seat = seat;
  }

  @NonNull
  public static FirstClassSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflater adds the new view to root; with
    // false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstClassSeatBinding>inflateInternal(inflater, R.layout.first_class_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FirstClassSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and has no parent-derived layout
    // params.
    return ViewDataBinding.<FirstClassSeatBinding>inflateInternal(inflater, R.layout.first_class_seat, null, false, component);
  }

  @NonNull
  public static FirstClassSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets ViewDataBinding pick the binding that matches the view's layout;
    // the cast relies on that being this type.
    return (FirstClassSeatBinding)bind(component, view, R.layout.first_class_seat);
  }
}
