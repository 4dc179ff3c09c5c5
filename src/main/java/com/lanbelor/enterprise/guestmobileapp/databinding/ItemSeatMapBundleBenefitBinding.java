/*
 * Holds the icon and name views of one bundle benefit row. inflate creates the fixed layout and
 * always hands its own root to bind. bind looks up both required children, then builds the holder
 * around the ConstraintLayout root, and throws if either child is absent, so both fields are
 * always non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSeatMapBundleBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefitIcon;

  @NonNull
  public final TextView txtBenefitName;

  private ItemSeatMapBundleBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefitIcon, @NonNull TextView txtBenefitName) {
    this.rootView = rootView;
    this.ivBenefitIcon = ivBenefitIcon;
    this.txtBenefitName = txtBenefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatMapBundleBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMapBundleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; a true
    // attachToParent then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_seat_map_bundle_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMapBundleBenefitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below; only the return exits the block normally.
    missingId: {
      id = R.id.iv_benefit_icon;
      ImageView ivBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitIcon == null) {
        break missingId;
      }

      id = R.id.txt_benefit_name;
      TextView txtBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException after both lookups succeed.
      return new ItemSeatMapBundleBenefitBinding((ConstraintLayout) rootView, ivBenefitIcon,
          txtBenefitName);
    }
    // Example: if iv_benefit_icon is absent, id still holds R.id.iv_benefit_icon and
    // txt_benefit_name is never checked, so only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
