/*
 * Abstract data-binding holder for the static_seat_bottom_card layout, exposing a bottom sheet, a
 * seat details panel, a logo, seat info and exit row texts, two benefit lists and a dismiss
 * button. StaticSeatBottomCardBindingImpl fills all eight fields from an array of views located by
 * id, passing them to the protected constructor in its declared order. Static overloads without a
 * component default to DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * that pass R.layout.static_seat_bottom_card to ViewDataBinding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class StaticSeatBottomCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bfsLogo;

  /**
   * bottomSheet is the root view of the layout; the Impl fills it from slot 0 of its bindings
   * array, which holds the root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button dismissSeatBtn;

  @NonNull
  public final TextView exitRowSubtext;

  @NonNull
  public final ListView seatBenefitList;

  @NonNull
  public final ListView seatBenefitMoreInfoList;

  /**
   * seatDetails is a second ConstraintLayout, distinct from bottomSheet, taken from slot 1.
   */
  @NonNull
  public final ConstraintLayout seatDetails;

  @NonNull
  public final TextView seatInfo;

  /**
   * Parameter order is positional: the Impl passes casts of its bindings array in exactly this
   * order, so reordering parameters here requires reordering those casts.
   */
  protected StaticSeatBottomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bfsLogo, ConstraintLayout bottomSheet, Button dismissSeatBtn,
      TextView exitRowSubtext, ListView seatBenefitList, ListView seatBenefitMoreInfoList,
      ConstraintLayout seatDetails, TextView seatInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bfsLogo = bfsLogo;
    this.bottomSheet = bottomSheet;
    this.dismissSeatBtn = dismissSeatBtn;
    this.exitRowSubtext = exitRowSubtext;
    this.seatBenefitList = seatBenefitList;
    this.seatBenefitMoreInfoList = seatBenefitMoreInfoList;
    this.seatDetails = seatDetails;
    this.seatInfo = seatInfo;
  }

  @NonNull
  public static StaticSeatBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticSeatBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaticSeatBottomCardBinding>inflateInternal(inflater, R.layout.static_seat_bottom_card, root, attachToRoot, component);
  }

  @NonNull
  public static StaticSeatBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticSeatBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<StaticSeatBottomCardBinding>inflateInternal(inflater, R.layout.static_seat_bottom_card, null, false, component);
  }

  public static StaticSeatBottomCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticSeatBottomCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (StaticSeatBottomCardBinding)bind(component, view, R.layout.static_seat_bottom_card);
  }
}
