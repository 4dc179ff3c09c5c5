/*
 * Declares the single text view field and the bindable item of the minor-item layout. It also
 * provides static factories that inflate or bind R.layout.boa_master_card_minor_item. A subclass
 * implements setItem; getItem returns the last item set, or null before any call. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo;

public abstract class BoaMasterCardMinorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMinorBenefit1;

  /**
   * Written by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected BoaItemInfo mItem;

  /**
   * The text view arrives already located and is stored unchanged.
   */
  protected BoaMasterCardMinorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMinorBenefit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMinorBenefit1 = tvMinorBenefit1;
  }

  public abstract void setItem(@Nullable BoaItemInfo item);

  @Nullable
  public BoaItemInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BoaMasterCardMinorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaMasterCardMinorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoaMasterCardMinorItemBinding>inflateInternal(inflater, R.layout.boa_master_card_minor_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoaMasterCardMinorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaMasterCardMinorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BoaMasterCardMinorItemBinding>inflateInternal(inflater, R.layout.boa_master_card_minor_item, null, false, component);
  }

  public static BoaMasterCardMinorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoaMasterCardMinorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from boa_master_card_minor_item.
    return (BoaMasterCardMinorItemBinding)bind(component, view, R.layout.boa_master_card_minor_item);
  }
}
