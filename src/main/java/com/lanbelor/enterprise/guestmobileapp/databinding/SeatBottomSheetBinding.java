/*
 * Declares typed fields for the views of the seat_bottom_sheet data-binding layout, on top of
 * ViewDataBinding. The class is abstract, so the static inflate and bind methods do not construct
 * it. They hand the layout id to ViewDataBinding, whose result is a subclass that passes the
 * thirteen views to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default component, and the deprecated overloads let callers pass their own.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class SeatBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button assignSeatBtn;

  @NonNull
  public final ImageView bfsLogo;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout bundleLayout;

  @NonNull
  public final TextView exitRowSubtext;

  @NonNull
  public final TextView paxName;

  @NonNull
  public final ImageView saversClub;

  @NonNull
  public final ListView seatBenefitList;

  @NonNull
  public final ListView seatBenefitMoreInfoList;

  @NonNull
  public final TextView seatBundleTv;

  @NonNull
  public final ConstraintLayout seatDetails;

  @NonNull
  public final TextView seatInfo;

  @NonNull
  public final TextView seatPrice;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding before any field is set;
   * this constructor itself only stores the thirteen views.
   */
  protected SeatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button assignSeatBtn, ImageView bfsLogo, ConstraintLayout bottomSheet,
      LinearLayout bundleLayout, TextView exitRowSubtext, TextView paxName, ImageView saversClub,
      ListView seatBenefitList, ListView seatBenefitMoreInfoList, TextView seatBundleTv,
      ConstraintLayout seatDetails, TextView seatInfo, TextView seatPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignSeatBtn = assignSeatBtn;
    this.bfsLogo = bfsLogo;
    this.bottomSheet = bottomSheet;
    this.bundleLayout = bundleLayout;
    this.exitRowSubtext = exitRowSubtext;
    this.paxName = paxName;
    this.saversClub = saversClub;
    this.seatBenefitList = seatBenefitList;
    this.seatBenefitMoreInfoList = seatBenefitMoreInfoList;
    this.seatBundleTv = seatBundleTv;
    this.seatDetails = seatDetails;
    this.seatInfo = seatInfo;
    this.seatPrice = seatPrice;
  }

  @NonNull
  public static SeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent, detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the sheet is inflated detached. The explicit type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<SeatBottomSheetBinding>inflateInternal(inflater, R.layout.seat_bottom_sheet, null, false, component);
  }

  @NonNull
  public static SeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component; parent is required here even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is not done by hand:
    // attachToParent goes straight to inflateInternal.
    return ViewDataBinding.<SeatBottomSheetBinding>inflateInternal(inflater, R.layout.seat_bottom_sheet, parent, attachToParent, component);
  }

  public static SeatBottomSheetBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding for the layout id, so the result is cast to
    // this type. The layout id tells the library which binding to build for the view.
    return (SeatBottomSheetBinding)bind(component, view, R.layout.seat_bottom_sheet);
  }
}
