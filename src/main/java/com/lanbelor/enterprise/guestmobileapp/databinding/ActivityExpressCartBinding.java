/*
 * Declares the typed view fields of the express cart layout and the static factories that produce
 * them. Every inflate and bind overload is routed to the data binding library with the fixed
 * activity_express_cart layout. The library builds the concrete binding, and that binding's call
 * to the constructor here fills each final field exactly once. The fields cover four expandable
 * lists, three upsell sections, the balance due card, the offline error panel, the cart header,
 * the title and the two action buttons.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ActivityExpressCartBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView bags;

  @NonNull
  public final ExpressCartUpsellBinding bagsUpsellLayout;

  @NonNull
  public final BalanceDueCartLayoutBinding balanceDueCard;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSaveOrCheckout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ExpandableListView options;

  @NonNull
  public final ExpressCartUpsellBinding optionsUpsellLayout;

  @NonNull
  public final ExpandableListView seats;

  @NonNull
  public final ExpressCartUpsellBinding seatsUpsellLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableListView travelOptions;

  @NonNull
  public final CartHeaderBinding updateMyTripHeader;

  @NonNull
  public final View whiteBackgroundForButtons;

  /**
   * Receives views already resolved by the subclass; include-backed fields such as
   * bagsUpsellLayout, balanceDueCard, errorOffline and updateMyTripHeader arrive as their own
   * binding objects rather than raw views.
   */
  protected ActivityExpressCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView bags, ExpressCartUpsellBinding bagsUpsellLayout,
      BalanceDueCartLayoutBinding balanceDueCard, Button btnCancel, Button btnSaveOrCheckout,
      NestedScrollView contentView, View dropShadow, ErrorOfflineLayoutBinding errorOffline,
      ExpandableListView options, ExpressCartUpsellBinding optionsUpsellLayout,
      ExpandableListView seats, ExpressCartUpsellBinding seatsUpsellLayout, TextView title,
      ExpandableListView travelOptions, CartHeaderBinding updateMyTripHeader,
      View whiteBackgroundForButtons) {
    // The parent takes the root and the number of fields it observes, which is zero for this
    // layout's implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.bags = bags;
    this.bagsUpsellLayout = bagsUpsellLayout;
    this.balanceDueCard = balanceDueCard;
    this.btnCancel = btnCancel;
    this.btnSaveOrCheckout = btnSaveOrCheckout;
    this.contentView = contentView;
    this.dropShadow = dropShadow;
    this.errorOffline = errorOffline;
    this.options = options;
    this.optionsUpsellLayout = optionsUpsellLayout;
    this.seats = seats;
    this.seatsUpsellLayout = seatsUpsellLayout;
    this.title = title;
    this.travelOptions = travelOptions;
    this.updateMyTripHeader = updateMyTripHeader;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @NonNull
  public static ActivityExpressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the library built for it,
    // typed as this class.
    return ViewDataBinding.<ActivityExpressCartBinding>inflateInternal(inflater, R.layout.activity_express_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ActivityExpressCartBinding>inflateInternal(inflater, R.layout.activity_express_cart, null, false, component);
  }

  public static ActivityExpressCartBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_express_cart.
    return (ActivityExpressCartBinding)bind(component, view, R.layout.activity_express_cart);
  }
}
