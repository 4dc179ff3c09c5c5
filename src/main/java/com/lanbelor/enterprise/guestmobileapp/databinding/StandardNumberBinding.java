/*
 * Abstract data-binding holder for the standard_number layout, exposing its one number TextView.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one. Those overloads pass R.layout.standard_number to
 * ViewDataBinding's inflateInternal or bind, and the library uses that layout id to pick the
 * concrete subclass that fills the field.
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

public abstract class StandardNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   */
  protected StandardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
  }

  @NonNull
  public static StandardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StandardNumberBinding>inflateInternal(inflater, R.layout.standard_number, root, attachToRoot, component);
  }

  @NonNull
  public static StandardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<StandardNumberBinding>inflateInternal(inflater, R.layout.standard_number, null, false, component);
  }

  public static StandardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a standard_number layout, since the layout id selects which binding
    // the library builds.
    return (StandardNumberBinding)bind(component, view, R.layout.standard_number);
  }
}
