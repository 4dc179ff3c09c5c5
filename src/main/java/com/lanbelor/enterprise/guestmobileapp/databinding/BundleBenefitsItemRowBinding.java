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

/**
 * Abstract data-binding base for bundle_benefits_item_row. The concrete binding comes from
 * ViewDataBinding's inflate and bind paths, which also supply rowItemText.
 */
public abstract class BundleBenefitsItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowItemText;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected BundleBenefitsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowItemText = rowItemText;
  }

  /**
   * Uses the default component set through DataBindingUtil.
   */
  @NonNull
  public static BundleBenefitsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static BundleBenefitsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to ViewDataBinding here.
    return ViewDataBinding.<BundleBenefitsItemRowBinding>inflateInternal(inflater, R.layout.bundle_benefits_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static BundleBenefitsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static BundleBenefitsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundleBenefitsItemRowBinding>inflateInternal(inflater, R.layout.bundle_benefits_item_row, null, false, component);
  }

  public static BundleBenefitsItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @Deprecated
  public static BundleBenefitsItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id bundle_benefits_item_row producing this binding type.
    return (BundleBenefitsItemRowBinding)bind(component, view, R.layout.bundle_benefits_item_row);
  }
}
