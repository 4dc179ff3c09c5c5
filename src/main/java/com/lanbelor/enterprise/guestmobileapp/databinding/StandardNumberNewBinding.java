/*
 * Abstract data-binding holder for the standard_number_new layout, giving access to its seat
 * Button. Each inflate and bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin. Only those
 * twins name R.layout.standard_number_new when calling ViewDataBinding's inflateInternal or bind.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class StandardNumberNewBinding extends ViewDataBinding {
  @NonNull
  public final Button seat;

  /**
   * Subclasses pass the Button found in the inflated layout; this class only stores it and never
   * looks it up.
   */
  protected StandardNumberNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seat = seat;
  }

  @NonNull
  public static StandardNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<StandardNumberNewBinding>inflateInternal(inflater, R.layout.standard_number_new, root, attachToRoot, component);
  }

  @NonNull
  public static StandardNumberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardNumberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandardNumberNewBinding>inflateInternal(inflater, R.layout.standard_number_new, null, false, component);
  }

  public static StandardNumberNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardNumberNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so view must come
    // from a standard_number_new layout.
    return (StandardNumberNewBinding)bind(component, view, R.layout.standard_number_new);
  }
}
