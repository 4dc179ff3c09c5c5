/*
 * Abstract data-binding holder for the static_seatmap_header layout, exposing layoutToolbar,
 * ivBack and tvTitle plus a nested ErrorOfflineLayoutBinding for the view with id errorOffline.
 * StaticSeatmapHeaderBindingImpl supplies the fields through the protected constructor. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that name R.layout.static_seatmap_header.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class StaticSeatmapHeaderBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the Impl builds it by calling
   * ErrorOfflineLayoutBinding.bind on the view mapped for R.id.errorOffline.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the nested binding object for errorOffline, not its view, so subclasses must bind that
   * view before calling super.
   */
  protected StaticSeatmapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorOfflineLayoutBinding errorOffline, ImageView ivBack, ConstraintLayout layoutToolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorOffline = errorOffline;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StaticSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaticSeatmapHeaderBinding>inflateInternal(inflater, R.layout.static_seatmap_header, root, attachToRoot, component);
  }

  @NonNull
  public static StaticSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticSeatmapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and no attaching.
    return ViewDataBinding.<StaticSeatmapHeaderBinding>inflateInternal(inflater, R.layout.static_seatmap_header, null, false, component);
  }

  public static StaticSeatmapHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticSeatmapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose which binding class to create for view.
    return (StaticSeatmapHeaderBinding)bind(component, view, R.layout.static_seatmap_header);
  }
}
