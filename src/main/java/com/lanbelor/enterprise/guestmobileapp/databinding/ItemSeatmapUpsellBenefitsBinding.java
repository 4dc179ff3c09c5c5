/*
 * Binds the item_seatmap_upsell_benefits layout, an icon and a name text under a ConstraintLayout
 * root, to typed fields. inflate creates the layout and hands its root to bind. bind looks up both
 * children by id and builds the instance only if each is found; otherwise it throws with the
 * missing id's name.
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

public final class ItemSeatmapUpsellBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefitIcon;

  @NonNull
  public final TextView txtBenefitName;

  private ItemSeatmapUpsellBenefitsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSeatmapUpsellBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatmapUpsellBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root, not parent. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seatmap_upsell_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatmapUpsellBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view ends the block with id still naming it, so
    // later views are not checked.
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

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemSeatmapUpsellBenefitsBinding((ConstraintLayout) rootView, ivBenefitIcon,
          txtBenefitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
