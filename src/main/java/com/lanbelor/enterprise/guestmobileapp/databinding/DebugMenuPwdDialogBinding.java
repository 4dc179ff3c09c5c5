/*
 * Declares the binding type for a dialog layout with a TextInputEditText and a TextView, built on
 * the data binding library's ViewDataBinding rather than a plain view binding. The class is
 * abstract. Every inflate and bind overload ends in a ViewDataBinding call given this layout's ID,
 * and the result is typed as this class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class DebugMenuPwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText debugMenuPwd;

  @NonNull
  public final TextView debugMenuSubtext;

  /**
   * Protected, so instances come from subclasses. The first three arguments go straight to
   * ViewDataBinding, and the two views are fixed for the binding's lifetime.
   */
  protected DebugMenuPwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText debugMenuPwd, TextView debugMenuSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugMenuPwd = debugMenuPwd;
    this.debugMenuSubtext = debugMenuSubtext;
  }

  @NonNull
  public static DebugMenuPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null if none has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebugMenuPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflate(inflater) but lets the caller choose a parent and whether the library
    // attaches the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates debug_menu_pwd_dialog and hands the root to the data binding
    // library, which returns the binding object typed as this class.
    return ViewDataBinding.<DebugMenuPwdDialogBinding>inflateInternal(inflater, R.layout.debug_menu_pwd_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DebugMenuPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugMenuPwdDialogBinding>inflateInternal(inflater, R.layout.debug_menu_pwd_dialog, null, false, component);
  }

  @NonNull
  public static DebugMenuPwdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugMenuPwdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout ID to this type.
    return (DebugMenuPwdDialogBinding)bind(component, view, R.layout.debug_menu_pwd_dialog);
  }
}
