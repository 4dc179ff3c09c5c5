/*
 * Abstract data-binding holder for the pax detail row layout, exposing the row's image and its
 * text. Every inflate and bind overload ends in a ViewDataBinding call with layout
 * pax_detail_items_row. The overloads without a component argument pass DataBindingUtil's default
 * component. The deprecated overloads accept an explicit component, and the library picks the
 * implementing instance.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class PaxDetailItemsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowItemImageView;

  @NonNull
  public final TextView rowItemText;

  /**
   * _localFieldCount is handed to the base class, which sizes its observed-field tracking from it.
   */
  protected PaxDetailItemsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowItemImageView, TextView rowItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowItemImageView = rowItemImageView;
    this.rowItemText = rowItemText;
  }

  @NonNull
  public static PaxDetailItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaxDetailItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaxDetailItemsRowBinding>inflateInternal(inflater, R.layout.pax_detail_items_row, root, attachToRoot, component);
  }

  @NonNull
  public static PaxDetailItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaxDetailItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaxDetailItemsRowBinding>inflateInternal(inflater, R.layout.pax_detail_items_row, null, false, component);
  }

  public static PaxDetailItemsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaxDetailItemsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the expected layout id, and the cast relies on it returning this
    // layout's binding.
    return (PaxDetailItemsRowBinding)bind(component, view, R.layout.pax_detail_items_row);
  }
}
