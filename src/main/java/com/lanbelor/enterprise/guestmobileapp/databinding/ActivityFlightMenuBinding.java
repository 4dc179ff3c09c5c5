/*
 * Declares the flight menu layout's two public views, the included toolbar as its own binding and
 * a CustomZoomRecycleView. Every inflate and bind overload is routed to the data binding library
 * with the fixed activity_flight_menu layout. The library builds the concrete subclass, whose
 * constructor fills both final fields once.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomZoomRecycleView;

public abstract class ActivityFlightMenuBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityFlightMenuToolbar;

  @NonNull
  public final CustomZoomRecycleView idRecyclerView;

  /**
   * Receives both views already resolved; the parent takes the root and the number of fields it
   * observes.
   */
  protected ActivityFlightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityFlightMenuToolbar, CustomZoomRecycleView idRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFlightMenuToolbar = activityFlightMenuToolbar;
    this.idRecyclerView = idRecyclerView;
  }

  @NonNull
  public static ActivityFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library built for the inflated layout, typed as this class.
    return ViewDataBinding.<ActivityFlightMenuBinding>inflateInternal(inflater, R.layout.activity_flight_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityFlightMenuBinding>inflateInternal(inflater, R.layout.activity_flight_menu, null, false, component);
  }

  public static ActivityFlightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_flight_menu.
    return (ActivityFlightMenuBinding)bind(component, view, R.layout.activity_flight_menu);
  }
}
