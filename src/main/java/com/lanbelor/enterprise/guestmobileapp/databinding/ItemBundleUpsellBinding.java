/*
 * Binds a ConstraintLayout item with an ImageView and a bundle name TextView, both looked up by
 * id, and exposes the root itself a second time as upsellLayout. Inflation goes through bind,
 * which returns a fully populated binding or throws, naming the first missing id.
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

public final class ItemBundleUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBundleUpsell;

  @NonNull
  public final TextView tvBundleName;

  @NonNull
  public final ConstraintLayout upsellLayout;

  private ItemBundleUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBundleUpsell, @NonNull TextView tvBundleName,
      @NonNull ConstraintLayout upsellLayout) {
    this.rootView = rootView;
    this.ivBundleUpsell = ivBundleUpsell;
    this.tvBundleName = tvBundleName;
    this.upsellLayout = upsellLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params; attachToParent is then applied by
    // addView, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bundle_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in the order iv_bundle_upsell, then tv_bundle_name; if both are missing,
    // only iv_bundle_upsell appears in the exception.
    missingId: {
      id = R.id.iv_bundle_upsell;
      ImageView ivBundleUpsell = ViewBindings.findChildViewById(rootView, id);
      if (ivBundleUpsell == null) {
        break missingId;
      }

      id = R.id.tv_bundle_name;
      TextView tvBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleName == null) {
        break missingId;
      }

      // upsellLayout is the root view rather than a child, so it is cast instead of looked up,
      // because findChildViewById searches only below the root. upsellLayout and getRoot()
      // therefore return the same object.
      ConstraintLayout upsellLayout = (ConstraintLayout) rootView;

      return new ItemBundleUpsellBinding((ConstraintLayout) rootView, ivBundleUpsell, tvBundleName,
          upsellLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
