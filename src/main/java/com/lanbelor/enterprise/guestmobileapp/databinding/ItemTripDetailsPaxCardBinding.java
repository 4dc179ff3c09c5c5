/*
 * Declares the typed view fields for the item_trip_details_pax_card data-binding layout and the
 * static entry points that create or attach an instance. The class is abstract, so instances come
 * only from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which receive the layout id
 * and a binding component. Each instance belongs to a subclass whose constructor must call the
 * protected constructor here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take one explicitly.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ItemTripDetailsPaxCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEditPaxInfo;

  @NonNull
  public final View addInfoSeparator;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so those
   * views are shown or hidden together through this field.
   */
  @NonNull
  public final Group infantGroup;

  @NonNull
  public final TextView infantName;

  @NonNull
  public final View infantSeparator;

  @NonNull
  public final TextView inhibitedPassengerErrorHat;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView loyaltyCard;

  @NonNull
  public final ImageView loyaltySc;

  @NonNull
  public final ImageView loyaltyWing;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout paxCard;

  @NonNull
  public final TextView paxCarryOn;

  @NonNull
  public final TextView paxCarryOnInfo;

  @NonNull
  public final TextView paxCheckedItems;

  @NonNull
  public final TextView paxCheckedItemsInfo;

  @NonNull
  public final TextView paxSeat;

  @NonNull
  public final TextView paxSeatInfo;

  @NonNull
  public final RecyclerView recyclerviewPaxDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Flow topFlow;

  @NonNull
  public final View topSeparator;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The remaining views are
   * stored in the final fields in the order given, with no null checks in this constructor.
   */
  protected ItemTripDetailsPaxCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addEditPaxInfo, View addInfoSeparator, Guideline bottomGuideline,
      Group infantGroup, TextView infantName, View infantSeparator,
      TextView inhibitedPassengerErrorHat, Guideline leftGuideline, ImageView loyaltyCard,
      ImageView loyaltySc, ImageView loyaltyWing, TextView name, ConstraintLayout paxCard,
      TextView paxCarryOn, TextView paxCarryOnInfo, TextView paxCheckedItems,
      TextView paxCheckedItemsInfo, TextView paxSeat, TextView paxSeatInfo,
      RecyclerView recyclerviewPaxDetails, Guideline rightGuideline, Flow topFlow,
      View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditPaxInfo = addEditPaxInfo;
    this.addInfoSeparator = addInfoSeparator;
    this.bottomGuideline = bottomGuideline;
    this.infantGroup = infantGroup;
    this.infantName = infantName;
    this.infantSeparator = infantSeparator;
    this.inhibitedPassengerErrorHat = inhibitedPassengerErrorHat;
    this.leftGuideline = leftGuideline;
    this.loyaltyCard = loyaltyCard;
    this.loyaltySc = loyaltySc;
    this.loyaltyWing = loyaltyWing;
    this.name = name;
    this.paxCard = paxCard;
    this.paxCarryOn = paxCarryOn;
    this.paxCarryOnInfo = paxCarryOnInfo;
    this.paxCheckedItems = paxCheckedItems;
    this.paxCheckedItemsInfo = paxCheckedItemsInfo;
    this.paxSeat = paxSeat;
    this.paxSeatInfo = paxSeatInfo;
    this.recyclerviewPaxDetails = recyclerviewPaxDetails;
    this.rightGuideline = rightGuideline;
    this.topFlow = topFlow;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static ItemTripDetailsPaxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers that never set
    // one still get it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripDetailsPaxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_trip_details_pax_card and returns its binding. root and
    // attachToRoot are passed through, so attaching is left to the library rather than done with
    // addView.
    return ViewDataBinding.<ItemTripDetailsPaxCardBinding>inflateInternal(inflater, R.layout.item_trip_details_pax_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripDetailsPaxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripDetailsPaxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with null and false fixed.
    return ViewDataBinding.<ItemTripDetailsPaxCardBinding>inflateInternal(inflater, R.layout.item_trip_details_pax_card, null, false, component);
  }

  public static ItemTripDetailsPaxCardBinding bind(@NonNull View view) {
    // For a view already inflated from item_trip_details_pax_card. The layout id tells
    // ViewDataBinding.bind which layout the view came from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripDetailsPaxCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding, so it must come back as this type for the cast to
    // succeed.
    return (ItemTripDetailsPaxCardBinding)bind(component, view, R.layout.item_trip_details_pax_card);
  }
}
