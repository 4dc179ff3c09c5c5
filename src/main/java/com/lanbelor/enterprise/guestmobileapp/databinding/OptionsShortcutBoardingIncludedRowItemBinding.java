/*
 * Declares the binding type for the options_shortcut_boarding_included_row_item layout, which
 * carries one nullable String property, name. Each inflate overload ends in inflateInternal with
 * that layout id, and bind wraps a view that was already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component. A subclass supplies setName and must store
 * into mName, because getName only reads that field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class OptionsShortcutBoardingIncludedRowItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  protected OptionsShortcutBoardingIncludedRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static OptionsShortcutBoardingIncludedRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingIncludedRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only uses root for its layout
    // parameters.
    return ViewDataBinding.<OptionsShortcutBoardingIncludedRowItemBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_included_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsShortcutBoardingIncludedRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingIncludedRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<OptionsShortcutBoardingIncludedRowItemBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_included_row_item, null, false, component);
  }

  public static OptionsShortcutBoardingIncludedRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsShortcutBoardingIncludedRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view; the result is cast
    // to this type.
    return (OptionsShortcutBoardingIncludedRowItemBinding)bind(component, view, R.layout.options_shortcut_boarding_included_row_item);
  }
}
