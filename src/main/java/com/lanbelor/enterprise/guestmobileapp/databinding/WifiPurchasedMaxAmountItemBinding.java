/*
 * Binds the wifi_purchased_max_amount_item layout: a ConstraintLayout root holding a TextView plus
 * two included layouts, each wrapped in its own binding, an OriginDestinationRowBinding and a
 * WifiPurchasedDetailsBinding. inflate inflates the layout and hands the root to bind. bind
 * resolves the children in order and delegates each included layout to that binding's own bind. It
 * throws, naming the first ID that cannot be found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiPurchasedMaxAmountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included row, created by OriginDestinationRowBinding.bind on the view found
   * under the originAndDestination ID.
   */
  @NonNull
  public final OriginDestinationRowBinding originAndDestination;

  @NonNull
  public final TextView tvInFlightMessage;

  @NonNull
  public final WifiPurchasedDetailsBinding wifiPurchasedLayout;

  private WifiPurchasedMaxAmountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationRowBinding originAndDestination,
      @NonNull TextView tvInFlightMessage,
      @NonNull WifiPurchasedDetailsBinding wifiPurchasedLayout) {
    this.rootView = rootView;
    this.originAndDestination = originAndDestination;
    this.tvInFlightMessage = tvInFlightMessage;
    this.wifiPurchasedLayout = wifiPurchasedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPurchasedMaxAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPurchasedMaxAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params; addView attaches the root
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_purchased_max_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPurchasedMaxAmountItemBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.originAndDestination;
      View originAndDestination = ViewBindings.findChildViewById(rootView, id);
      if (originAndDestination == null) {
        break missingId;
      }
      // Any exception from this nested bind surfaces before tv_in_flight_message is even checked.
      OriginDestinationRowBinding binding_originAndDestination = OriginDestinationRowBinding.bind(originAndDestination);

      id = R.id.tv_in_flight_message;
      TextView tvInFlightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInFlightMessage == null) {
        break missingId;
      }

      // Looked up by wifi_purchased_layout here, whereas WifiPurchasedBinding uses
      // wifiPurchasedLayout, so the two include tags carry differently spelled IDs.
      id = R.id.wifi_purchased_layout;
      View wifiPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPurchasedLayout == null) {
        break missingId;
      }
      WifiPurchasedDetailsBinding binding_wifiPurchasedLayout = WifiPurchasedDetailsBinding.bind(wifiPurchasedLayout);

      return new WifiPurchasedMaxAmountItemBinding((ConstraintLayout) rootView,
          binding_originAndDestination, tvInFlightMessage, binding_wifiPurchasedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
