/*
 * Gives typed access to the six views of the bundles-comparison layout and provides the static
 * factories that produce this binding. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes R.layout.activity_bundles_comparison to ViewDataBinding's inflateInternal or
 * bind, and those library calls inflate or locate the views and return the binding instance.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("unused")
public abstract class ActivityBundlesComparisonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnCloseOptions;

  @NonNull
  public final FrameLayout bundleToolbar;

  @NonNull
  public final GridView gvBundleHeader;

  @NonNull
  public final RecyclerView rvGridBundleComparison;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvCompareOptions;

  /**
   * Only a subclass can construct this, and it supplies views already found in the layout. The
   * fields are assigned once and never reassigned, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityBundlesComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnCloseOptions, FrameLayout bundleToolbar,
      GridView gvBundleHeader, RecyclerView rvGridBundleComparison, View secondDivider,
      TextView tvCompareOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseOptions = btnCloseOptions;
    this.bundleToolbar = bundleToolbar;
    this.gvBundleHeader = gvBundleHeader;
    this.rvGridBundleComparison = rvGridBundleComparison;
    this.secondDivider = secondDivider;
    this.tvCompareOptions = tvCompareOptions;
  }

  @NonNull
  public static ActivityBundlesComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBundlesComparisonBinding>inflateInternal(inflater, R.layout.activity_bundles_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundlesComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<ActivityBundlesComparisonBinding>inflateInternal(inflater, R.layout.activity_bundles_comparison, null, false, component);
  }

  public static ActivityBundlesComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlesComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is of this type, so view should be
    // the root of an activity_bundles_comparison layout.
    return (ActivityBundlesComparisonBinding)bind(component, view, R.layout.activity_bundles_comparison);
  }
}
