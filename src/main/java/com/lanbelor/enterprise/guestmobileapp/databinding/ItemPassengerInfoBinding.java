/*
 * Gives typed access to the item_passenger_info row: a LinearLayout root with three required
 * TextViews, tvDOB, tvName and tvType. inflate creates the tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks the three up in that order and returns a binding only if
 * all are found; otherwise it throws with the first missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemPassengerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemPassengerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDOB,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDOB = tvDOB;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent because attachToRoot is false; the addView
    // below does any attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets the reported id: with both tvDOB and tvType absent, the message names
      // only tvDOB.
      id = R.id.tvDOB;
      TextView tvDOB = rootView.findViewById(id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPassengerInfoBinding((LinearLayout) rootView, tvDOB, tvName, tvType);
    }
    // id still holds the value assigned just before the lookup that returned null, and
    // getResourceName turns it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
