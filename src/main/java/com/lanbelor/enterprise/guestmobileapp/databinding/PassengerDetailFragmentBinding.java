/*
 * Declares the data-binding class for passenger_detail_fragment: an abstract ViewDataBinding that
 * exposes one RecyclerView. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The result is cast to this abstract type, so
 * callers only ever see recyclerviewPax and the ViewDataBinding API.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class PassengerDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewPax;

  /**
   * Protected, so only subclasses create instances; the super call passes along the binding
   * component, the root view and the count of local observable fields the binding tracks.
   */
  protected PassengerDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewPax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPax = recyclerviewPax;
  }

  @NonNull
  public static PassengerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PassengerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through, unlike the view-binding classes,
    // which attach through addView themselves.
    return ViewDataBinding.<PassengerDetailFragmentBinding>inflateInternal(inflater, R.layout.passenger_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PassengerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassengerDetailFragmentBinding>inflateInternal(inflater, R.layout.passenger_detail_fragment, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this has no NonNull annotation; the result comes from the
   * component-taking overload below.
   */
  public static PassengerDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PassengerDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to create for view; the cast
    // requires that view to be the root of a passenger_detail_fragment layout.
    return (PassengerDetailFragmentBinding)bind(component, view, R.layout.passenger_detail_fragment);
  }
}
