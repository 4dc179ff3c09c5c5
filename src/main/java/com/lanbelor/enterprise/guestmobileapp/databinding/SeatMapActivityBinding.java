/*
 * Declares the view references of the seat_map_activity layout and the static entry points that
 * create a binding for it. Both inflate paths go through ViewDataBinding.inflateInternal with
 * R.layout.seat_map_activity, and both bind paths look up the binding for an existing view with
 * the same layout id; the concrete subclass fills the fields through the protected constructor.
 * Most fields are plain views; the fields typed as other binding classes wrap included
 * sub-layouts, and all of those except the toolbar are marked nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;
import com.lanbelor.enterprise.guestmobileapp.utils.StickyNestedScrollView;

public abstract class SeatMapActivityBinding extends ViewDataBinding {
  /**
   * Binding of an included toolbar layout; the subclass links it to this binding so invalidation,
   * pending checks and lifecycle owner are passed on to it.
   */
  @NonNull
  public final ToolbarBinding activitySeatMapToolbar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dropShadowView;

  @NonNull
  public final LinearLayout exitRow1;

  @NonNull
  public final LinearLayout exitRow2;

  @NonNull
  public final RecyclerView firstClass;

  /**
   * Nullable because the subclass builds this binding only when its view is found in the inflated
   * tree; the same holds for the other nullable fields typed as bindings.
   */
  @Nullable
  public final LayoutBfsLabelSeatBinding layoutBfsHeader;

  @Nullable
  public final LayoutExitLabelSeatBinding layoutExitHeaderFront;

  @Nullable
  public final LayoutExitLabelSeatBinding layoutExitHeaderRear;

  @Nullable
  public final LayoutRestroomGalleryBinding layoutRestroomGalleryFront;

  @Nullable
  public final LayoutRestroomGalleryBinding layoutRestroomGalleryRear;

  @NonNull
  public final LinearLayout llBfsHeader;

  @NonNull
  public final LinearLayout llStdHeader;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Custom view from the app's cart package, held like any other view.
   */
  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @Nullable
  public final LayoutSeatMapPickerMultiPaxBinding multiPax;

  /**
   * Custom scroll view from the app's utils package.
   */
  @NonNull
  public final StickyNestedScrollView nestedScrollLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout picker;

  @NonNull
  public final TextView plane;

  @NonNull
  public final RecyclerView recyclerExitRow1;

  @NonNull
  public final RecyclerView recyclerExitRow2;

  /**
   * The subclass assigns slots in the order recyclerMain, recyclerExitRow1, recyclerMain2,
   * recyclerExitRow2, recyclerMain3 (24 to 28).
   */
  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerMain2;

  @NonNull
  public final RecyclerView recyclerMain3;

  @Nullable
  public final LayoutSeatMapUpsellBinding seatMapUpsell;

  @NonNull
  public final TextView seatPickInfo;

  @NonNull
  public final ConstraintLayout seatsPicker;

  @Nullable
  public final LayoutSeatMapPickerSinglePaxBinding singlePax;

  @NonNull
  public final TextView tvUnavailableError;

  @NonNull
  public final TextView tvUpgradeOptions;

  @NonNull
  public final View viewAboveLayoutRestroomGalleryFront;

  /**
   * Parameters are in alphabetical field order, and the subclass passes its casts in exactly this
   * order, so adding or renaming a field means changing both sides. _localFieldCount tells the
   * base class how many observable fields it tracks; the subclass passes 1, for the toolbar.
   */
  protected SeatMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activitySeatMapToolbar, View bottomDivider, TextView description, View dropShadowView,
      LinearLayout exitRow1, LinearLayout exitRow2, RecyclerView firstClass,
      LayoutBfsLabelSeatBinding layoutBfsHeader, LayoutExitLabelSeatBinding layoutExitHeaderFront,
      LayoutExitLabelSeatBinding layoutExitHeaderRear,
      LayoutRestroomGalleryBinding layoutRestroomGalleryFront,
      LayoutRestroomGalleryBinding layoutRestroomGalleryRear, LinearLayout llBfsHeader,
      LinearLayout llStdHeader, LinearLayout llTop, MiniCartCollapsedView miniCartCollapsedView,
      LayoutSeatMapPickerMultiPaxBinding multiPax, StickyNestedScrollView nestedScrollLayout,
      ConstraintLayout parentLayout, LinearLayout picker, TextView plane,
      RecyclerView recyclerExitRow1, RecyclerView recyclerExitRow2, RecyclerView recyclerMain,
      RecyclerView recyclerMain2, RecyclerView recyclerMain3, LayoutSeatMapUpsellBinding seatMapUpsell,
      TextView seatPickInfo, ConstraintLayout seatsPicker, LayoutSeatMapPickerSinglePaxBinding singlePax,
      TextView tvUnavailableError, TextView tvUpgradeOptions, View viewAboveLayoutRestroomGalleryFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySeatMapToolbar = activitySeatMapToolbar;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.dropShadowView = dropShadowView;
    this.exitRow1 = exitRow1;
    this.exitRow2 = exitRow2;
    this.firstClass = firstClass;
    this.layoutBfsHeader = layoutBfsHeader;
    this.layoutExitHeaderFront = layoutExitHeaderFront;
    this.layoutExitHeaderRear = layoutExitHeaderRear;
    this.layoutRestroomGalleryFront = layoutRestroomGalleryFront;
    this.layoutRestroomGalleryRear = layoutRestroomGalleryRear;
    this.llBfsHeader = llBfsHeader;
    this.llStdHeader = llStdHeader;
    this.llTop = llTop;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.multiPax = multiPax;
    this.nestedScrollLayout = nestedScrollLayout;
    this.parentLayout = parentLayout;
    this.picker = picker;
    this.plane = plane;
    this.recyclerExitRow1 = recyclerExitRow1;
    this.recyclerExitRow2 = recyclerExitRow2;
    this.recyclerMain = recyclerMain;
    this.recyclerMain2 = recyclerMain2;
    this.recyclerMain3 = recyclerMain3;
    this.seatMapUpsell = seatMapUpsell;
    this.seatPickInfo = seatPickInfo;
    this.seatsPicker = seatsPicker;
    this.singlePax = singlePax;
    this.tvUnavailableError = tvUnavailableError;
    this.tvUpgradeOptions = tvUpgradeOptions;
    this.viewAboveLayoutRestroomGalleryFront = viewAboveLayoutRestroomGalleryFront;
  }

  @NonNull
  public static SeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates seat_map_activity into root and adds the result to it when attachToRoot is true.
    return ViewDataBinding.<SeatMapActivityBinding>inflateInternal(inflater, R.layout.seat_map_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SeatMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the new root gets no layout params from any parent.
    return ViewDataBinding.<SeatMapActivityBinding>inflateInternal(inflater, R.layout.seat_map_activity, null, false, component);
  }

  public static SeatMapActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from seat_map_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatMapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the returned binding must be for seat_map_activity.
    return (SeatMapActivityBinding)bind(component, view, R.layout.seat_map_activity);
  }
}
