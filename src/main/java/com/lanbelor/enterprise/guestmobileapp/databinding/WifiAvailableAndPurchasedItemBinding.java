/*
 * Binds the wifi_available_and_purchased_item layout, whose ConstraintLayout root contains two
 * included sub-layouts, each wrapped in its own binding class. bind looks up each sub-layout by id
 * below the root and hands it to that class's bind. If either is absent, it leaves the labelled
 * block and throws a NullPointerException that names the first missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiAvailableAndPurchasedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WifiAvailableItemBinding wifiAvailable;

  @NonNull
  public final WifiPurchasedBinding wifiPurchased;

  private WifiAvailableAndPurchasedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WifiAvailableItemBinding wifiAvailable,
      @NonNull WifiPurchasedBinding wifiPurchased) {
    this.rootView = rootView;
    this.wifiAvailable = wifiAvailable;
    this.wifiPurchased = wifiPurchased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAvailableAndPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiAvailableAndPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item's own root, which bind requires.
    View root = inflater.inflate(R.layout.wifi_available_and_purchased_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiAvailableAndPurchasedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null if nothing carries the
      // id.
      View wifiAvailable = ViewBindings.findChildViewById(rootView, R.id.wifi_available);
      if (wifiAvailable != null) {
        // This nested bind runs before the purchased lookup. If the available sub-layout lacks one
        // of its own views, its exception is thrown first.
        WifiAvailableItemBinding binding_wifiAvailable = WifiAvailableItemBinding.bind(wifiAvailable);
        View wifiPurchased = ViewBindings.findChildViewById(rootView, R.id.wifi_purchased);
        if (wifiPurchased != null) {
          WifiPurchasedBinding binding_wifiPurchased = WifiPurchasedBinding.bind(wifiPurchased);
          return new WifiAvailableAndPurchasedItemBinding((ConstraintLayout) rootView,
              binding_wifiAvailable, binding_wifiPurchased);
        }
        else {
          id = R.id.wifi_purchased;
          // Breaking out skips the return, so control reaches the throw with id naming the
          // purchased view.
          break missingId;
        }
      }
      else {
        // No break is needed here, because this branch already ends the labelled block.
        id = R.id.wifi_available;
      }
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
