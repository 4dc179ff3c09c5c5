/*
 * Declares the typed view fields of the exit_seat_row_info_actvity layout and the static entry
 * points that inflate or bind it through the data-binding library. The toolbar field is itself a
 * binding of an included toolbar layout, so its views are reached through that object. The other
 * fields are plain views, including a NestedScrollView body and a RecyclerView. Overloads without
 * a component forward to their component-taking siblings with DataBindingUtil's default component,
 * and those pass the layout id on to ViewDataBinding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ExitSeatRowInfoActvityBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ToolbarBinding activityExitSeatRowInfoToolbar;

  @NonNull
  public final Button changeSeatBtn;

  @NonNull
  public final TextView completeInfo;

  @NonNull
  public final TextView exitRowHeader;

  @NonNull
  public final TextView exitRowRegulation;

  @NonNull
  public final View exitRowTopLine;

  @NonNull
  public final NestedScrollView exitSeatBody;

  @NonNull
  public final RecyclerView exitSeatRv;

  @NonNull
  public final View viewShadow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass
   * registers. In this layout the included toolbar binding is one of them.
   */
  protected ExitSeatRowInfoActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptBtn, ToolbarBinding activityExitSeatRowInfoToolbar,
      Button changeSeatBtn, TextView completeInfo, TextView exitRowHeader,
      TextView exitRowRegulation, View exitRowTopLine, NestedScrollView exitSeatBody,
      RecyclerView exitSeatRv, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.activityExitSeatRowInfoToolbar = activityExitSeatRowInfoToolbar;
    this.changeSeatBtn = changeSeatBtn;
    this.completeInfo = completeInfo;
    this.exitRowHeader = exitRowHeader;
    this.exitRowRegulation = exitRowRegulation;
    this.exitRowTopLine = exitRowTopLine;
    this.exitSeatBody = exitSeatBody;
    this.exitSeatRv = exitSeatRv;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ExitSeatRowInfoActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters. The tree is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitSeatRowInfoActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitSeatRowInfoActvityBinding>inflateInternal(inflater, R.layout.exit_seat_row_info_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static ExitSeatRowInfoActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, the same as passing a null root with attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitSeatRowInfoActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitSeatRowInfoActvityBinding>inflateInternal(inflater, R.layout.exit_seat_row_info_actvity, null, false, component);
  }

  public static ExitSeatRowInfoActvityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated exit_seat_row_info_actvity layout, since bind
    // creates the binding that belongs to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitSeatRowInfoActvityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitSeatRowInfoActvityBinding)bind(component, view, R.layout.exit_seat_row_info_actvity);
  }
}
