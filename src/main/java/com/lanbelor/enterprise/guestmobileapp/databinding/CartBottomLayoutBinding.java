/*
 * Exposes the seven view fields of cart_bottom_layout as typed fields: an image, total and amount
 * texts, a next Button, a guideline and a PayButton from the Google Pay wallet library. Instances
 * are made only through the static inflate and bind methods. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent(), and the component overloads call into
 * ViewDataBinding with R.layout.cart_bottom_layout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CartBottomLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes the root slot here, so bottomLayout is the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Guideline btnSeparatorGuideline;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotal;

  /**
   * The views arrive already resolved, and the constructor only stores them. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected CartBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, Button btnNext, Guideline btnSeparatorGuideline,
      ImageView cartImage, PayButton googlePayButton, TextView tvAmount, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSeparatorGuideline = btnSeparatorGuideline;
    this.cartImage = cartImage;
    this.googlePayButton = googlePayButton;
    this.tvAmount = tvAmount;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static CartBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartBottomLayoutBinding>inflateInternal(inflater, R.layout.cart_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a ViewGroup for the footer to appear.
    return ViewDataBinding.<CartBottomLayoutBinding>inflateInternal(inflater, R.layout.cart_bottom_layout, null, false, component);
  }

  @NonNull
  public static CartBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (CartBottomLayoutBinding)bind(component, view, R.layout.cart_bottom_layout);
  }
}
