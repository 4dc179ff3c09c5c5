/*
 * Declares the data binding type for the health_waiver_activity layout. It has typed fields for
 * the included toolbar and bottom layout bindings, plus a RecyclerView and four TextViews, all
 * assigned once by the constructor that concrete subclasses call. The static inflate and bind
 * overloads are the entry points. Each either supplies DataBindingUtil's default component or
 * takes one explicitly. Each then delegates to ViewDataBinding, which picks the concrete class for
 * the layout id and returns it as this type.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class HealthWaiverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityHealthWaiverToolbar;

  @NonNull
  public final BottomLayoutHealthWaiverBinding bottomLayoutHealthWaiver;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topDescription;

  @NonNull
  public final TextView tvFaceDisclaimer;

  @NonNull
  public final TextView tvSymptomsDisclaimer;

  @NonNull
  public final TextView tvVisitCdcForInformation;

  /**
   * _localFieldCount tells the base class how many local fields to track for change notifications;
   * the Impl passes 2, one for each included binding.
   */
  protected HealthWaiverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityHealthWaiverToolbar, BottomLayoutHealthWaiverBinding bottomLayoutHealthWaiver,
      RecyclerView recyclerView, TextView topDescription, TextView tvFaceDisclaimer,
      TextView tvSymptomsDisclaimer, TextView tvVisitCdcForInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHealthWaiverToolbar = activityHealthWaiverToolbar;
    this.bottomLayoutHealthWaiver = bottomLayoutHealthWaiver;
    this.recyclerView = recyclerView;
    this.topDescription = topDescription;
    this.tvFaceDisclaimer = tvFaceDisclaimer;
    this.tvSymptomsDisclaimer = tvSymptomsDisclaimer;
    this.tvVisitCdcForInformation = tvVisitCdcForInformation;
  }

  @NonNull
  public static HealthWaiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated overload below
    // does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthWaiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if asked, and returns the
    // binding for the inflated layout.
    return ViewDataBinding.<HealthWaiverActivityBinding>inflateInternal(inflater, R.layout.health_waiver_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthWaiverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthWaiverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the inflated view is
    // returned unattached.
    return ViewDataBinding.<HealthWaiverActivityBinding>inflateInternal(inflater, R.layout.health_waiver_activity, null, false, component);
  }

  public static HealthWaiverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthWaiverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this abstract type.
    return (HealthWaiverActivityBinding)bind(component, view, R.layout.health_waiver_activity);
  }
}
