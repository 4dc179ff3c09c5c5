/*
 * Binds the wifi_type_item_layout, whose ConstraintLayout root holds a RecyclerView and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * two children in order and either builds the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on this list, so callers must attach both
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView rvWifiCodes;

  @NonNull
  public final TextView tvWifiType;

  private WifiTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWifiCodes, @NonNull TextView tvWifiType) {
    this.rootView = rootView;
    this.rvWifiCodes = rvWifiCodes;
    this.tvWifiType = tvWifiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches the root only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.wifi_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiTypeItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_wifi_codes;
      RecyclerView rvWifiCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiCodes == null) {
        break missingId;
      }

      id = R.id.tv_wifi_type;
      TextView tvWifiType = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new WifiTypeItemLayoutBinding((ConstraintLayout) rootView, rvWifiCodes, tvWifiType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
