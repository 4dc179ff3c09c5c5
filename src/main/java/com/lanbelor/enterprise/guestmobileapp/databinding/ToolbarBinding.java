/*
 * Holds typed references to the views of the toolbar layout and creates them, either by inflating
 * R.layout.toolbar or by wrapping a view already inflated from it. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and passes it to its
 * deprecated twin, which calls ViewDataBinding. The constructor stores each view once in a public
 * final field, so callers read the views directly instead of calling findViewById.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Abstract, so the object that inflate and bind return is the concrete binding that the data
 * binding library selects for R.layout.toolbar, and that binding supplies the constructor
 * arguments.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view; the included views are reached through its
   * own fields.
   */
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llFlightSourceDest;

  /**
   * Also an included layout's binding, not a single view.
   */
  @NonNull
  public final LayoutFlightsFilterBinding menuItemFiltersCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActionToolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFlightDestination;

  @NonNull
  public final TextView tvFlightSource;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleToolbar;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorOfflineLayoutBinding errorOffline, ImageView ivBackToolbar, ImageView ivInfo,
      ImageView ivRight, ImageView ivShare, ImageView ivUserImage, LinearLayout layoutRight,
      ConstraintLayout layoutToolbar, LinearLayout llFlightSourceDest,
      LayoutFlightsFilterBinding menuItemFiltersCount, Toolbar toolbar, TextView tvActionToolbar,
      TextView tvDone, TextView tvFlightDestination, TextView tvFlightSource, TextView tvSkip,
      TextView tvTitleToolbar) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorOffline = errorOffline;
    this.ivBackToolbar = ivBackToolbar;
    this.ivInfo = ivInfo;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.layoutRight = layoutRight;
    this.layoutToolbar = layoutToolbar;
    this.llFlightSourceDest = llFlightSourceDest;
    this.menuItemFiltersCount = menuItemFiltersCount;
    this.toolbar = toolbar;
    this.tvActionToolbar = tvActionToolbar;
    this.tvDone = tvDone;
    this.tvFlightDestination = tvFlightDestination;
    this.tvFlightSource = tvFlightSource;
    this.tvSkip = tvSkip;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.toolbar; with attachToRoot true the new view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view whose root layout parameters from the layout
    // are not applied until a parent adds it.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.toolbar returning this binding type for the view.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
