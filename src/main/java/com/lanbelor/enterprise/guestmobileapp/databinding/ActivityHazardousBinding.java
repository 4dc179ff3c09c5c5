/*
 * Declares the typed handle for the hazardous items screen layout, built on the data binding
 * runtime. It exposes two RecyclerViews, a LinearLayout, a NestedScrollView and two included
 * layouts held as nested bindings. Concrete construction is left to a subclass; the static methods
 * here hand the layout resource to ViewDataBinding, which inflates or binds and returns the
 * matching instance. The overloads without a component fill in DataBindingUtil's default
 * component, while the deprecated ones take one explicitly.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ActivityHazardousBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityHazardousToolbar;

  @NonNull
  public final RecyclerView carryOnItems;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView forbiddenItems;

  @NonNull
  public final NestedScrollView hazmartScrollview;

  @NonNull
  public final CommonTextBottomLayoutBinding hazmatAcknowledge;

  /**
   * Receives views already located by the subclass and passes the component, root and count of
   * observed local fields up to ViewDataBinding.
   */
  protected ActivityHazardousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityHazardousToolbar, RecyclerView carryOnItems, LinearLayout content,
      RecyclerView forbiddenItems, NestedScrollView hazmartScrollview,
      CommonTextBottomLayoutBinding hazmatAcknowledge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHazardousToolbar = activityHazardousToolbar;
    this.carryOnItems = carryOnItems;
    this.content = content;
    this.forbiddenItems = forbiddenItems;
    this.hazmartScrollview = hazmartScrollview;
    this.hazmatAcknowledge = hazmatAcknowledge;
  }

  @NonNull
  public static ActivityHazardousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHazardousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.activity_hazardous, so the view tree
    // always comes from that one layout.
    return ViewDataBinding.<ActivityHazardousBinding>inflateInternal(inflater, R.layout.activity_hazardous, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHazardousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHazardousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardousBinding>inflateInternal(inflater, R.layout.activity_hazardous, null, false, component);
  }

  public static ActivityHazardousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHazardousBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The runtime picks the binding from the layout id passed here,
    // so the cast holds when the view was inflated from R.layout.activity_hazardous.
    return (ActivityHazardousBinding)bind(component, view, R.layout.activity_hazardous);
  }
}
