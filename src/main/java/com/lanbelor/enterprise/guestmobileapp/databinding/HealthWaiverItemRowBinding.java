/*
 * Binding type for the health_waiver_item_row layout, exposing its description TextView and its
 * ImageView as final fields set by the constructor. The inflate and bind overloads either supply
 * DataBindingUtil's default component or take one explicitly. All of them delegate to
 * ViewDataBinding, which creates the concrete class chosen for this layout id and returns it as
 * this type.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class HealthWaiverItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowItemDescription;

  @NonNull
  public final ImageView rowItemImage;

  protected HealthWaiverItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowItemDescription, ImageView rowItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowItemDescription = rowItemDescription;
    this.rowItemImage = rowItemImage;
  }

  @NonNull
  public static HealthWaiverItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthWaiverItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the row still gets layout params generated by
    // that root but stays detached.
    return ViewDataBinding.<HealthWaiverItemRowBinding>inflateInternal(inflater, R.layout.health_waiver_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static HealthWaiverItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthWaiverItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<HealthWaiverItemRowBinding>inflateInternal(inflater, R.layout.health_waiver_item_row, null, false, component);
  }

  public static HealthWaiverItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthWaiverItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, which is what makes the cast to this type
    // hold.
    return (HealthWaiverItemRowBinding)bind(component, view, R.layout.health_waiver_item_row);
  }
}
