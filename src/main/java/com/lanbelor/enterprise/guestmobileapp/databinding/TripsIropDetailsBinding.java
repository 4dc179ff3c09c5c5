/*
 * Holds the typed views of the trips_irop_details layout as an abstract data-binding class: a
 * ConstraintLayout, three TextViews and four Guidelines. Construction is left to a subclass that
 * has already found the views. Callers get an instance only through the static inflate and bind
 * factories, which defer to the data-binding library for this layout id. Overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones accept any
 * Object as the component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class TripsIropDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView iropBody;

  @NonNull
  public final TextView iropDetails;

  @NonNull
  public final TextView iropHeader;

  @NonNull
  public final ConstraintLayout layoutIrop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must match each
   * view to the right parameter; TripsIropDetailsBindingImpl does this with slot indexes.
   */
  protected TripsIropDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, TextView iropBody, TextView iropDetails, TextView iropHeader,
      ConstraintLayout layoutIrop, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.iropBody = iropBody;
    this.iropDetails = iropDetails;
    this.iropHeader = iropHeader;
    this.layoutIrop = layoutIrop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static TripsIropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripsIropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripsIropDetailsBinding>inflateInternal(inflater, R.layout.trips_irop_details, root, attachToRoot, component);
  }

  @NonNull
  public static TripsIropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripsIropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<TripsIropDetailsBinding>inflateInternal(inflater, R.layout.trips_irop_details, null, false, component);
  }

  public static TripsIropDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripsIropDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library creates for this view and layout id, cast to this type.
    return (TripsIropDetailsBinding)bind(component, view, R.layout.trips_irop_details);
  }
}
