/*
 * Binds the wifi_unavailable_item layout: a ConstraintLayout root containing an included
 * origin/destination row and a single TextView. inflate inflates the layout and forwards its root
 * to bind. bind finds the included view, wraps it through OriginDestinationRowBinding.bind, then
 * finds the text view. If either lookup fails, it throws with the missing ID's resource name.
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

public final class WifiUnavailableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same originAndDestination ID and binding class as WifiPurchasedMaxAmountItemBinding,
   * so both items bind that included view the same way.
   */
  @NonNull
  public final OriginDestinationRowBinding originAndDestination;

  @NonNull
  public final TextView tvDefault;

  private WifiUnavailableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationRowBinding originAndDestination, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.originAndDestination = originAndDestination;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView rather than the inflater, so the root is returned unattached
    // unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.wifi_unavailable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiUnavailableItemBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.originAndDestination;
      View originAndDestination = ViewBindings.findChildViewById(rootView, id);
      if (originAndDestination == null) {
        break missingId;
      }
      OriginDestinationRowBinding binding_originAndDestination = OriginDestinationRowBinding.bind(originAndDestination);

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      return new WifiUnavailableItemBinding((ConstraintLayout) rootView,
          binding_originAndDestination, tvDefault);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
