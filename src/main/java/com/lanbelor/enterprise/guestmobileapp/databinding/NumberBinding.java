/*
 * Gives typed access to the number layout's single TextView through the data binding library.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the number layout, and the
 * non-deprecated ones pass DataBindingUtil's default component. bind wraps an existing view in the
 * same way. The class is abstract: it holds the field and the factory methods, and the instance
 * returned comes from the library's lookup by layout.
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

public abstract class NumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  protected NumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
  }

  @NonNull
  public static NumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumberBinding>inflateInternal(inflater, R.layout.number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NumberBinding>inflateInternal(inflater, R.layout.number, null, false, component);
  }

  @NonNull
  public static NumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and returns the binding for the
    // number layout, which is cast to this type.
    return (NumberBinding)bind(component, view, R.layout.number);
  }
}
