/*
 * Abstract data-binding holder for the standard_seat layout, exposing its seat Button and the
 * standardSeatWrapper LinearLayout. Callers use the inflate overloads to create the layout or bind
 * to wrap an existing one. The component-free forms default to
 * DataBindingUtil.getDefaultComponent(), and only the component-taking forms pass
 * R.layout.standard_seat on to ViewDataBinding.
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

public abstract class StandardSeatBinding extends ViewDataBinding {
  @NonNull
  public final Button seat;

  @NonNull
  public final LinearLayout standardSeatWrapper;

  /**
   * Arguments after _localFieldCount are stored in order, so a subclass must pass the Button first
   * and the LinearLayout second.
   */
  protected StandardSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seat, LinearLayout standardSeatWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seat = seat;
    this.standardSeatWrapper = standardSeatWrapper;
  }

  @NonNull
  public static StandardSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StandardSeatBinding>inflateInternal(inflater, R.layout.standard_seat, root, attachToRoot, component);
  }

  @NonNull
  public static StandardSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which ends in inflateInternal with a null parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandardSeatBinding>inflateInternal(inflater, R.layout.standard_seat, null, false, component);
  }

  public static StandardSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a standard_seat layout, since that layout id picks the binding
    // the library builds.
    return (StandardSeatBinding)bind(component, view, R.layout.standard_seat);
  }
}
