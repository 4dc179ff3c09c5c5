/*
 * Holds typed references to the views of the wifi_card_layout resource and offers static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind with the same id. In both cases the
 * data binding library picks the concrete subclass and passes the located views to the protected
 * constructor. The overloads without a component argument supply DataBindingUtil's default
 * component; the deprecated overloads take the component explicitly.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Abstract so the library can return a subclass that supplies the rebind logic; every view field
 * is final and set once, in the constructor.
 */
public abstract class WifiCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivWifiIcon;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvWifiSubtitle;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final ConstraintLayout wifiCardParent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it counts observed fields, and the subclass
   * passes zero because nothing is observed.
   */
  protected WifiCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView ivChevron, ImageView ivWifiIcon,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
      TextView tvWifiSubtitle, TextView tvWifiTitle, ConstraintLayout wifiCardParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.ivChevron = ivChevron;
    this.ivWifiIcon = ivWifiIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvWifiSubtitle = tvWifiSubtitle;
    this.tvWifiTitle = tvWifiTitle;
    this.wifiCardParent = wifiCardParent;
  }

  @NonNull
  public static WifiCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so the inflation logic lives in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true; root may be
    // null, leaving the view detached.
    return ViewDataBinding.<WifiCardLayoutBinding>inflateInternal(inflater, R.layout.wifi_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WifiCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root is detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<WifiCardLayoutBinding>inflateInternal(inflater, R.layout.wifi_card_layout, null, false, component);
  }

  @NonNull
  public static WifiCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WifiCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.wifi_card_layout to a WifiCardLayoutBinding
    // subclass; view must be that layout's root.
    return (WifiCardLayoutBinding)bind(component, view, R.layout.wifi_card_layout);
  }
}
