/*
 * Binds the wifi_available_item layout: a ConstraintLayout root holding an add button, two text
 * views and an included origin/destination row wrapped in OriginDestinationRowBinding. bind checks
 * the required views in a fixed order. At the first one missing it records that id, breaks out of
 * the labelled block and throws a NullPointerException naming it, so a successful return means
 * every view was found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WifiAvailableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWifiAdd;

  @NonNull
  public final OriginDestinationRowBinding originAndDestination;

  @NonNull
  public final TextView tvBrowsing;

  @NonNull
  public final TextView tvStreaming;

  private WifiAvailableItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWifiAdd,
      @NonNull OriginDestinationRowBinding originAndDestination, @NonNull TextView tvBrowsing,
      @NonNull TextView tvStreaming) {
    this.rootView = rootView;
    this.btnWifiAdd = btnWifiAdd;
    this.originAndDestination = originAndDestination;
    this.tvBrowsing = tvBrowsing;
    this.tvStreaming = tvStreaming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.wifi_available_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiAvailableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup infers Button from the assignment. A view with this id of another type
      // fails with a ClassCastException, not with the missing-id error.
      Button btnWifiAdd = ViewBindings.findChildViewById(rootView, R.id.btnWifiAdd);
      if (btnWifiAdd == null) {
        id = R.id.btnWifiAdd;
        break missingId;
      }

      // Fetched as a plain View because it is wrapped in a nested binding rather than stored
      // directly.
      View originAndDestination = ViewBindings.findChildViewById(rootView, R.id.originAndDestination);
      if (originAndDestination == null) {
        id = R.id.originAndDestination;
        break missingId;
      }
      // The nested bind runs before the text views are checked, so a view missing inside the row
      // is reported ahead of a missing tvBrowsing or tvStreaming.
      OriginDestinationRowBinding binding_originAndDestination = OriginDestinationRowBinding.bind(originAndDestination);

      TextView tvBrowsing = ViewBindings.findChildViewById(rootView, R.id.tvBrowsing);
      if (tvBrowsing == null) {
        id = R.id.tvBrowsing;
        break missingId;
      }

      TextView tvStreaming = ViewBindings.findChildViewById(rootView, R.id.tvStreaming);
      if (tvStreaming == null) {
        id = R.id.tvStreaming;
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new WifiAvailableItemBinding((ConstraintLayout) rootView, btnWifiAdd,
          binding_originAndDestination, tvBrowsing, tvStreaming);
    }
    // Resolves whichever id was recorded last into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
