/*
 * Declares the data-binding view holder for trip_fs_mc_up_sell. It exposes the layout's views as
 * final fields plus a bindable BoaBanner variable whose setter a subclass supplies. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or bind with this layout id and a
 * binding component, which defaults to DataBindingUtil's default component. Callers set the
 * banner, and the concrete binding pushes its text into the views on the next rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner;

public abstract class TripFsMcUpSellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final TextView idCardMainDescription;

  @NonNull
  public final ConstraintLayout mastercardCardParent;

  /**
   * A nested binding for the included spacer layout rather than a raw view, so the spacer's own
   * views are reached through it.
   */
  @NonNull
  public final SpacerCellItemBinding spaceAboveView;

  @NonNull
  public final TextView topUpsellTitle;

  /**
   * Holds the current banner; the subclass setter writes it, and getBoaBanner reads it back
   * without scheduling a rebind.
   */
  @Bindable
  protected BoaBanner mBoaBanner;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * in this package passes 0.
   */
  protected TripFsMcUpSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idCardImageView, TextView idCardMainDescription,
      ConstraintLayout mastercardCardParent, SpacerCellItemBinding spaceAboveView,
      TextView topUpsellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardImageView = idCardImageView;
    this.idCardMainDescription = idCardMainDescription;
    this.mastercardCardParent = mastercardCardParent;
    this.spaceAboveView = spaceAboveView;
    this.topUpsellTitle = topUpsellTitle;
  }

  /**
   * The implementation stores the banner, marks it dirty and requests a rebind; null is accepted
   * and leads to null text on both bound views.
   */
  public abstract void setBoaBanner(@Nullable BoaBanner boaBanner);

  @Nullable
  public BoaBanner getBoaBanner() {
    return mBoaBanner;
  }

  @NonNull
  public static TripFsMcUpSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripFsMcUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripFsMcUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding runtime creates
    // for it, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<TripFsMcUpSellBinding>inflateInternal(inflater, R.layout.trip_fs_mc_up_sell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripFsMcUpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripFsMcUpSellBinding>inflateInternal(inflater, R.layout.trip_fs_mc_up_sell, null, false, component);
  }

  @NonNull
  public static TripFsMcUpSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripFsMcUpSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from trip_fs_mc_up_sell; bind resolves the concrete binding
    // from that layout id.
    return (TripFsMcUpSellBinding)bind(component, view, R.layout.trip_fs_mc_up_sell);
  }
}
