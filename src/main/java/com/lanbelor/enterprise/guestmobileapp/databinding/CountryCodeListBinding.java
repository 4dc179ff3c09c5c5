/*
 * Declares the data-binding holder for the country_code_list layout, exposing its RadioButton. The
 * static inflate and bind methods go through ViewDataBinding with this layout's id to obtain the
 * binding instance. The overloads without a component pass DataBindingUtil's default component.
 * This class holds only the country field; dirty-flag tracking is done in the subclass.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CountryCodeListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton country;

  /**
   * _localFieldCount goes straight to ViewDataBinding. country receives the view mapped for
   * R.id.country.
   */
  protected CountryCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton country) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
  }

  @NonNull
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates country_code_list into root and returns the binding for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<CountryCodeListBinding>inflateInternal(inflater, R.layout.country_code_list, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryCodeListBinding>inflateInternal(inflater, R.layout.country_code_list, null, false, component);
  }

  @NonNull
  public static CountryCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding produced for country_code_list being a
    // CountryCodeListBinding, and view must be the root of that layout.
    return (CountryCodeListBinding)bind(component, view, R.layout.country_code_list);
  }
}
