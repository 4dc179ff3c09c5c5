/*
 * Wraps an inflated wifi_purchased layout, holding typed references to its separator view and to a
 * nested WifiPurchasedDetailsBinding for the included details layout. Both inflate overloads pass
 * the inflated root to bind. bind looks up each required child in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws, naming the first missing ID.
 * Callers reach the root LinearLayout through getRoot.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View wifiItemPurchasedSeparator;

  @NonNull
  public final WifiPurchasedDetailsBinding wifiPurchasedLayout;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private WifiPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull View wifiItemPurchasedSeparator,
      @NonNull WifiPurchasedDetailsBinding wifiPurchasedLayout) {
    this.rootView = rootView;
    this.wifiItemPurchasedSeparator = wifiItemPurchasedSeparator;
    this.wifiPurchasedLayout = wifiPurchasedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout params from it, but the inflater
   * never attaches the root; addView does that only on request. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static WifiPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPurchasedBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.wifi_item_purchased_separator;
      View wifiItemPurchasedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wifiItemPurchasedSeparator == null) {
        break missingId;
      }

      id = R.id.wifiPurchasedLayout;
      View wifiPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPurchasedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the outer object exists, so a child missing inside the details
      // layout throws from there with that child's ID.
      WifiPurchasedDetailsBinding binding_wifiPurchasedLayout = WifiPurchasedDetailsBinding.bind(wifiPurchasedLayout);

      return new WifiPurchasedBinding((LinearLayout) rootView, wifiItemPurchasedSeparator,
          binding_wifiPurchasedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
