/*
 * Binds the upgrade_option_dialog layout through the data binding library rather than through
 * plain id lookups. The class is abstract, so the instances returned come from ViewDataBinding's
 * inflateInternal and bind, which are cast here to this type. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one, so every path ends at inflateInternal or bind with R.layout.upgrade_option_dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class UpgradeOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upgradeHeader;

  /**
   * Forwards the binding component, root and _localFieldCount to ViewDataBinding and keeps the
   * three child views in final fields.
   */
  protected UpgradeOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView title, RelativeLayout upgradeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
    this.upgradeHeader = upgradeHeader;
  }

  @NonNull
  public static UpgradeOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeOptionDialogBinding>inflateInternal(inflater, R.layout.upgrade_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog view is inflated detached and the caller must
    // attach it.
    return ViewDataBinding.<UpgradeOptionDialogBinding>inflateInternal(inflater, R.layout.upgrade_option_dialog, null, false, component);
  }

  @NonNull
  public static UpgradeOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (UpgradeOptionDialogBinding)bind(component, view, R.layout.upgrade_option_dialog);
  }
}
