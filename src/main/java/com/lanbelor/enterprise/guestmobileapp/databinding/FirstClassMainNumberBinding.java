/*
 * Declares the data binding type for the first_class_main_number layout, exposing a LinearLayout
 * wrapper and a seat Button as fields. Every static factory funnels into ViewDataBinding: the
 * inflate overloads call inflateInternal with this layout, and bind wraps an existing view under
 * the same layout id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get instances from
 * those factory calls.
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

public abstract class FirstClassMainNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstClassWrapper;

  @NonNull
  public final Button seat;

  protected FirstClassMainNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstClassWrapper, Button seat) {
    // _localFieldCount goes to ViewDataBinding along with the component and the root; the two view
    // fields are set after that and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstClassWrapper = firstClassWrapper;
    this.seat = seat;
  }

  @NonNull
  public static FirstClassMainNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassMainNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstClassMainNumberBinding>inflateInternal(inflater, R.layout.first_class_main_number, root, attachToRoot, component);
  }

  @NonNull
  public static FirstClassMainNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassMainNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstClassMainNumberBinding>inflateInternal(inflater, R.layout.first_class_main_number, null, false, component);
  }

  @NonNull
  public static FirstClassMainNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FirstClassMainNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast then
    // assumes the result is this type.
    return (FirstClassMainNumberBinding)bind(component, view, R.layout.first_class_main_number);
  }
}
