/*
 * Holds the two views of the gold_member_seat layout, a seat button and the linear layout wrapping
 * it, as a data binding class. inflate builds the view tree from the layout, and bind attaches to
 * a tree that already exists. The overloads that lack a component argument fill in
 * DataBindingUtil's default component before delegating.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class GoldMemberSeatBinding extends ViewDataBinding {
  @NonNull
  public final Button seat;

  @NonNull
  public final LinearLayout standardSeatWrapper;

  /**
   * Only stores the two views it receives and forwards the remaining arguments to ViewDataBinding.
   */
  protected GoldMemberSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seat, LinearLayout standardSeatWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seat = seat;
    this.standardSeatWrapper = standardSeatWrapper;
  }

  @NonNull
  public static GoldMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what tells the library which binding to build for the inflated
    // tree.
    return ViewDataBinding.<GoldMemberSeatBinding>inflateInternal(inflater, R.layout.gold_member_seat, root, attachToRoot, component);
  }

  @NonNull
  public static GoldMemberSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without parent layout params and stays detached.
    return ViewDataBinding.<GoldMemberSeatBinding>inflateInternal(inflater, R.layout.gold_member_seat, null, false, component);
  }

  @NonNull
  public static GoldMemberSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldMemberSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view from the layout id. The cast narrows the base
    // type it returns.
    return (GoldMemberSeatBinding)bind(component, view, R.layout.gold_member_seat);
  }
}
