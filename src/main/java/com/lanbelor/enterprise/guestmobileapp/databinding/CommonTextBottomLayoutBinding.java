/*
 * Exposes the views of the common_text_bottom_layout resource (a LinearLayout, an acknowledge
 * Button and a shadow View) as final fields on a data-binding object. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The class is abstract;
 * CommonTextBottomLayoutBindingImpl supplies the three views through the protected constructor.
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

public abstract class CommonTextBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTextLayout;

  @NonNull
  public final Button btnAcknowledge;

  @NonNull
  public final View viewShadow;

  /**
   * The fields are assigned once here from views the subclass has already looked up, so they are
   * fixed for the life of the binding.
   */
  protected CommonTextBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTextLayout, Button btnAcknowledge, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextLayout = bottomTextLayout;
    this.btnAcknowledge = btnAcknowledge;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static CommonTextBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil applies
    // without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTextBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CommonTextBottomLayoutBinding>inflateInternal(inflater, R.layout.common_text_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTextBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonTextBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTextBottomLayoutBinding>inflateInternal(inflater, R.layout.common_text_bottom_layout, null, false, component);
  }

  public static CommonTextBottomLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonTextBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from common_text_bottom_layout, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (CommonTextBottomLayoutBinding)bind(component, view, R.layout.common_text_bottom_layout);
  }
}
