/*
 * Declares the bound views and nested bindings of the static seat map layout for data binding,
 * leaving the binding logic to a subclass. Fields marked @Nullable are included layouts or views
 * that may be absent, so their bindings can be null; @NonNull ones are always supplied through the
 * protected constructor. Every static factory routes to ViewDataBinding's inflateInternal or bind
 * with the fragment_static_seat_map layout id, using either an explicit component or
 * DataBindingUtil's default one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentStaticSeatMapBinding extends ViewDataBinding {
  @Nullable
  public final BigFrontSeatHeaderBinding bfsHeader;

  @Nullable
  public final LayoutBfsLabelSeatBinding bfsLabel;

  /**
   * Plain views such as this are passed straight through from the subclass, not wrapped in a
   * nested binding.
   */
  @NonNull
  public final LinearLayout exitRow1;

  @Nullable
  public final LayoutExitLabelSeatBinding exitRow1Layout;

  @NonNull
  public final LinearLayout exitRow2;

  @Nullable
  public final LayoutExitLabelSeatBinding exitRow2Layout;

  @NonNull
  public final RecyclerView firstClass;

  @Nullable
  public final FlightDescriptionLayoutBinding flightDescriptionLayout;

  @Nullable
  public final StaticMapFlightDetailsBinding flightDetails;

  @Nullable
  public final LayoutRestroomGalleryBinding layoutRestroomGalleryFront;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerExitRow1;

  @NonNull
  public final RecyclerView recyclerExitRow2;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerMain2;

  @NonNull
  public final RecyclerView recyclerMain3;

  @Nullable
  public final StandardSeatmapHeaderBinding seatHeader;

  /**
   * Unlike the other header bindings this one is non-null, and the subclass observes it as its
   * only local field.
   */
  @NonNull
  public final StaticSeatmapHeaderBinding staticMapHeader;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding;
   * FragmentStaticSeatMapBindingImpl passes 1, for staticMapHeader.
   */
  protected FragmentStaticSeatMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigFrontSeatHeaderBinding bfsHeader, LayoutBfsLabelSeatBinding bfsLabel,
      LinearLayout exitRow1, LayoutExitLabelSeatBinding exitRow1Layout, LinearLayout exitRow2,
      LayoutExitLabelSeatBinding exitRow2Layout, RecyclerView firstClass,
      FlightDescriptionLayoutBinding flightDescriptionLayout, StaticMapFlightDetailsBinding flightDetails,
      LayoutRestroomGalleryBinding layoutRestroomGalleryFront, NestedScrollView nestedScrollLayout,
      ConstraintLayout parentLayout, RecyclerView recyclerExitRow1, RecyclerView recyclerExitRow2,
      RecyclerView recyclerMain, RecyclerView recyclerMain2, RecyclerView recyclerMain3,
      StandardSeatmapHeaderBinding seatHeader, StaticSeatmapHeaderBinding staticMapHeader) {
    // The superclass is set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bfsHeader = bfsHeader;
    this.bfsLabel = bfsLabel;
    this.exitRow1 = exitRow1;
    this.exitRow1Layout = exitRow1Layout;
    this.exitRow2 = exitRow2;
    this.exitRow2Layout = exitRow2Layout;
    this.firstClass = firstClass;
    this.flightDescriptionLayout = flightDescriptionLayout;
    this.flightDetails = flightDetails;
    this.layoutRestroomGalleryFront = layoutRestroomGalleryFront;
    this.nestedScrollLayout = nestedScrollLayout;
    this.parentLayout = parentLayout;
    this.recyclerExitRow1 = recyclerExitRow1;
    this.recyclerExitRow2 = recyclerExitRow2;
    this.recyclerMain = recyclerMain;
    this.recyclerMain2 = recyclerMain2;
    this.recyclerMain3 = recyclerMain3;
    this.seatHeader = seatHeader;
    this.staticMapHeader = staticMapHeader;
  }

  @NonNull
  public static FragmentStaticSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to root is left to
    // inflateInternal rather than done by hand.
    return ViewDataBinding.<FragmentStaticSeatMapBinding>inflateInternal(inflater, R.layout.fragment_static_seat_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticSeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the same result as the three-argument overload with no
    // root.
    return ViewDataBinding.<FragmentStaticSeatMapBinding>inflateInternal(inflater, R.layout.fragment_static_seat_map, null, false, component);
  }

  @NonNull
  public static FragmentStaticSeatMapBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticSeatMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding for the layout id, and it is cast back to this
    // type.
    return (FragmentStaticSeatMapBinding) bind(component, view, R.layout.fragment_static_seat_map);
  }
}
