/*
 * Holds typed references to the fourteen view fields of the calendar_bottom_sheet layout, from the
 * title and a RecyclerView to the departure and return date texts and the select-dates button.
 * Instances come only from the static inflate and bind methods, because the constructor is
 * protected and the class abstract. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. As a result, all four inflate
 * overloads meet in ViewDataBinding.inflateInternal and both bind overloads meet in
 * ViewDataBinding.bind, each with R.layout.calendar_bottom_sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CalendarBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelectDates;

  @NonNull
  public final LinearLayout calendarDaysOfWeekLegend;

  @NonNull
  public final View calendarDaysOfWeekLegendShadow;

  @NonNull
  public final RecyclerView calendarLayoutRv;

  @NonNull
  public final TextView departureDateSelection;

  @NonNull
  public final View departureReturnDateDivider;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView returnDateSelection;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final Group returnViewGroup;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShadow;

  /**
   * The subclass decides which mapped view goes into which parameter, so the argument order must
   * match this parameter list exactly. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CalendarBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectDates, LinearLayout calendarDaysOfWeekLegend,
      View calendarDaysOfWeekLegendShadow, RecyclerView calendarLayoutRv,
      TextView departureDateSelection, View departureReturnDateDivider, TextView departureText,
      Guideline leftGuideline, TextView returnDateSelection, TextView returnText,
      Group returnViewGroup, Guideline rightGuideline, TextView tvTitle, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectDates = buttonSelectDates;
    this.calendarDaysOfWeekLegend = calendarDaysOfWeekLegend;
    this.calendarDaysOfWeekLegendShadow = calendarDaysOfWeekLegendShadow;
    this.calendarLayoutRv = calendarLayoutRv;
    this.departureDateSelection = departureDateSelection;
    this.departureReturnDateDivider = departureReturnDateDivider;
    this.departureText = departureText;
    this.leftGuideline = leftGuideline;
    this.returnDateSelection = returnDateSelection;
    this.returnText = returnText;
    this.returnViewGroup = returnViewGroup;
    this.rightGuideline = rightGuideline;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed on DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned wraps the layout's root view even when attachToRoot adds it to root.
    return ViewDataBinding.<CalendarBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a ViewGroup before the sheet is shown
    // anywhere.
    return ViewDataBinding.<CalendarBottomSheetBinding>inflateInternal(inflater, R.layout.calendar_bottom_sheet, null, false, component);
  }

  @NonNull
  public static CalendarBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (CalendarBottomSheetBinding)bind(component, view, R.layout.calendar_bottom_sheet);
  }
}
