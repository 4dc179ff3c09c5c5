/*
 * Declares the typed views of the trip_details_balance_due_card layout as an abstract data-binding
 * class whose constructor only stores views that a subclass has already located. The static
 * factories hand inflation and binding to the data-binding library for this layout id, and the
 * library creates the concrete subclass. The two- and four-argument inflate overloads without a
 * component, and the one-argument bind, fill in DataBindingUtil's default component; the
 * deprecated overloads take the component as a plain Object. Every field is final and set once, so
 * each stays tied to the view found at bind time.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class TripDetailsBalanceDueCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceDueCard;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textBalanceDueError;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters follow the alphabetical order of the fields; _localFieldCount is the number of
   * observable fields the subclass tracks, and TripDetailsBalanceDueCardBindingImpl passes 0.
   */
  protected TripDetailsBalanceDueCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout balanceDueCard, Guideline bottomGuideline,
      ImageView imageCheck, Guideline leftGuideline, Guideline rightGuideline,
      TextView textBalanceDueError, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDueCard = balanceDueCard;
    this.bottomGuideline = bottomGuideline;
    this.imageCheck = imageCheck;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.textBalanceDueError = textBalanceDueError;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static TripDetailsBalanceDueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsBalanceDueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, attaching to root only when attachToRoot
    // is true and checking that the component is a DataBindingComponent.
    return ViewDataBinding.<TripDetailsBalanceDueCardBinding>inflateInternal(inflater, R.layout.trip_details_balance_due_card, root, attachToRoot, component);
  }

  @NonNull
  public static TripDetailsBalanceDueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsBalanceDueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripDetailsBalanceDueCardBinding>inflateInternal(inflater, R.layout.trip_details_balance_due_card, null, false, component);
  }

  public static TripDetailsBalanceDueCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsBalanceDueCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's static bind for this layout id and casts the resulting binding to
    // this type.
    return (TripDetailsBalanceDueCardBinding)bind(component, view, R.layout.trip_details_balance_due_card);
  }
}
