/*
 * Declares the image and text view fields and the bindable item of the master-card item layout. It
 * also provides static factories that inflate or bind R.layout.boa_master_card_item. A subclass
 * implements setItem; getItem returns the last item set, or null before any call. Factories
 * without a component argument delegate to the overloads that take DataBindingUtil's default
 * component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo;

public abstract class BoaMasterCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textView;

  /**
   * Stored by the subclass's setItem and returned by getItem.
   */
  @Bindable
  protected BoaItemInfo mItem;

  /**
   * The views arrive already located and are stored unchanged.
   */
  protected BoaMasterCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable BoaItemInfo item);

  @Nullable
  public BoaItemInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BoaMasterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaMasterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoaMasterCardItemBinding>inflateInternal(inflater, R.layout.boa_master_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoaMasterCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaMasterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BoaMasterCardItemBinding>inflateInternal(inflater, R.layout.boa_master_card_item, null, false, component);
  }

  public static BoaMasterCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoaMasterCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from boa_master_card_item.
    return (BoaMasterCardItemBinding)bind(component, view, R.layout.boa_master_card_item);
  }
}
