/*
 * Exposes the eight view fields of the calendar_month_grid layout: month and year titles, a
 * divider, a RecyclerView, and a planning-ahead block with an image, a title and subtext. The
 * static overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the component overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.calendar_month_grid, so every path resolves the same layout id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CalendarMonthGridBinding extends ViewDataBinding {
  @NonNull
  public final View calendarDaysOfWeekDivider;

  @NonNull
  public final RecyclerView calendarMonthGridRv;

  @NonNull
  public final TextView calendarMonthTitle;

  @NonNull
  public final TextView calendarYearTitle;

  @NonNull
  public final ImageView planningAheadIv;

  @NonNull
  public final RelativeLayout planningAheadLayout;

  @NonNull
  public final TextView planningAheadSubtext;

  @NonNull
  public final TextView planningAheadTitle;

  /**
   * Stores each view argument unchanged. The subclass picks which mapped view goes into each
   * parameter, so the argument order must match this parameter list.
   */
  protected CalendarMonthGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View calendarDaysOfWeekDivider, RecyclerView calendarMonthGridRv,
      TextView calendarMonthTitle, TextView calendarYearTitle, ImageView planningAheadIv,
      RelativeLayout planningAheadLayout, TextView planningAheadSubtext,
      TextView planningAheadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDaysOfWeekDivider = calendarDaysOfWeekDivider;
    this.calendarMonthGridRv = calendarMonthGridRv;
    this.calendarMonthTitle = calendarMonthTitle;
    this.calendarYearTitle = calendarYearTitle;
    this.planningAheadIv = planningAheadIv;
    this.planningAheadLayout = planningAheadLayout;
    this.planningAheadSubtext = planningAheadSubtext;
    this.planningAheadTitle = planningAheadTitle;
  }

  @NonNull
  public static CalendarMonthGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarMonthGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarMonthGridBinding>inflateInternal(inflater, R.layout.calendar_month_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarMonthGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarMonthGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // ViewGroup.
    return ViewDataBinding.<CalendarMonthGridBinding>inflateInternal(inflater, R.layout.calendar_month_grid, null, false, component);
  }

  @NonNull
  public static CalendarMonthGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarMonthGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (CalendarMonthGridBinding)bind(component, view, R.layout.calendar_month_grid);
  }
}
