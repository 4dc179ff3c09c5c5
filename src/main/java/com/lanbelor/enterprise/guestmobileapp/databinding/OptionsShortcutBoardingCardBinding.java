/*
 * Base data binding for the options_shortcut_boarding_card layout that exposes no view fields and
 * no variables, so a caller gets only the ViewDataBinding root and lifecycle. The static inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, all with this layout id. DataBindingUtil.getDefaultComponent() is
 * substituted when no component is passed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class OptionsShortcutBoardingCardBinding extends ViewDataBinding {
  protected OptionsShortcutBoardingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OptionsShortcutBoardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OptionsShortcutBoardingCardBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_card, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsShortcutBoardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsShortcutBoardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<OptionsShortcutBoardingCardBinding>inflateInternal(inflater, R.layout.options_shortcut_boarding_card, null, false, component);
  }

  public static OptionsShortcutBoardingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsShortcutBoardingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id around view and casts it, so view must come from this
    // layout.
    return (OptionsShortcutBoardingCardBinding)bind(component, view, R.layout.options_shortcut_boarding_card);
  }
}
