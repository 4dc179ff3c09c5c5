/*
 * Declares the typed view fields and factory methods for the bottom_layout_health_waiver
 * data-binding layout: a linear container, accept and decline buttons and a shadow view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil's default component. Results come back cast to this abstract type.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class BottomLayoutHealthWaiverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutHealthWaiver;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final View viewShadow;

  /**
   * Only a subclass can call this; the binding component, root and observed-field count go
   * straight to ViewDataBinding.
   */
  protected BottomLayoutHealthWaiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayoutHealthWaiver, Button btnAccept, Button btnDecline,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutHealthWaiver = bottomLayoutHealthWaiver;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static BottomLayoutHealthWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is attached to root depends only on attachToRoot; the layout id is fixed,
    // so the result always describes this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLayoutHealthWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomLayoutHealthWaiverBinding>inflateInternal(inflater, R.layout.bottom_layout_health_waiver, root, attachToRoot, component);
  }

  @NonNull
  public static BottomLayoutHealthWaiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLayoutHealthWaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned binding's root to
    // a view tree itself.
    return ViewDataBinding.<BottomLayoutHealthWaiverBinding>inflateInternal(inflater, R.layout.bottom_layout_health_waiver, null, false, component);
  }

  public static BottomLayoutHealthWaiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLayoutHealthWaiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so it must be of this binding's type for the call to succeed.
    return (BottomLayoutHealthWaiverBinding)bind(component, view, R.layout.bottom_layout_health_waiver);
  }
}
