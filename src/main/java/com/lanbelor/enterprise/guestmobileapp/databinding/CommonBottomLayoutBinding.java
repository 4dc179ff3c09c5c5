/*
 * Declares the typed views of the common_bottom_layout data-binding layout on top of
 * ViewDataBinding, whose static inflateInternal and bind do the inflating and binding. Each
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards
 * to the matching overload that takes one. Since the class is abstract, the object returned is
 * always an instance of a concrete subclass.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CommonBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llItemsCost;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItemsSelected;

  @NonNull
  public final TextView tvNoItems;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding along
   * with the component and root, and the six views are stored as final references.
   */
  protected CommonBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, Button btnNext, LinearLayout llItemsCost, TextView tvAmount,
      TextView tvItemsSelected, TextView tvNoItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.llItemsCost = llItemsCost;
    this.tvAmount = tvAmount;
    this.tvItemsSelected = tvItemsSelected;
    this.tvNoItems = tvNoItems;
  }

  @NonNull
  public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight to inflateInternal, unlike the view bindings above, which
    // inflate detached and call addView themselves.
    return ViewDataBinding.<CommonBottomLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the single-argument inflate; the root is created with no parent, so it gets no
    // parent layout params and is not attached.
    return ViewDataBinding.<CommonBottomLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_layout, null, false, component);
  }

  public static CommonBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind resolves to ViewDataBinding's static bind(component, view, layoutId), and its
    // result is cast to this type.
    return (CommonBottomLayoutBinding)bind(component, view, R.layout.common_bottom_layout);
  }
}
