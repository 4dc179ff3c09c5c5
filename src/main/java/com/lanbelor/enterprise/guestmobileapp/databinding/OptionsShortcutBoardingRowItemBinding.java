/*
 * Declares the binding type for the options_shortcut_boarding_row_item layout, which carries two
 * nullable String properties, name and price. Each inflate overload ends in inflateInternal with
 * that layout id, either attaching the view to a parent or returning it detached, and bind wraps a
 * view that was already inflated. The implementing class supplies both setters and must write
 * mName and mPrice, because the getters only return those fields.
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

public abstract class OptionsShortcutBoardingRowItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Holds the price already as a String; no number formatting happens here.
   */
  @Bindable
  protected String mPrice;

  protected OptionsShortcutBoardingRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static OptionsShortcutBoardingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, filling in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsShortcutBoardingRowItemBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsShortcutBoardingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, which builds a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<OptionsShortcutBoardingRowItemBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_row_item, null, false, component);
  }

  public static OptionsShortcutBoardingRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsShortcutBoardingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the result is cast to
    // this type.
    return (OptionsShortcutBoardingRowItemBinding)bind(component, view, R.layout.options_shortcut_boarding_row_item);
  }
}
