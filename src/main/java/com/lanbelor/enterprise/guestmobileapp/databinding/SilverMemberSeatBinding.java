/*
 * Exposes the seat button and its LinearLayout wrapper from the silver_member_seat layout through
 * the data-binding framework rather than plain view binding. The class is abstract: inflate and
 * bind hand the layout id to ViewDataBinding, which creates the concrete binding and returns it
 * cast to this type. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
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

public abstract class SilverMemberSeatBinding extends ViewDataBinding {
  @NonNull
  public final Button seat;

  @NonNull
  public final LinearLayout standardSeatWrapper;

  /**
   * Protected, so only the framework-created subclass calls it; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected SilverMemberSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seat, LinearLayout standardSeatWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seat = seat;
    this.standardSeatWrapper = standardSeatWrapper;
  }

  @NonNull
  public static SilverMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SilverMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SilverMemberSeatBinding>inflateInternal(inflater, R.layout.silver_member_seat, root, attachToRoot, component);
  }

  @NonNull
  public static SilverMemberSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SilverMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SilverMemberSeatBinding>inflateInternal(inflater, R.layout.silver_member_seat, null, false, component);
  }

  public static SilverMemberSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SilverMemberSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding's static bind builds for the silver_member_seat layout id to
    // this type.
    return (SilverMemberSeatBinding)bind(component, view, R.layout.silver_member_seat);
  }
}
