/*
 * Binds the bundle_upsell_additional_price_item layout: a RelativeLayout root containing a
 * FrameLayout for the extra price and a bundle-name TextView. inflate creates the views and hands
 * the root to bind. bind resolves both children and throws a NullPointerException naming the first
 * missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("all")
public final class BundleUpsellAdditionalPriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout additionalPrice;

  @NonNull
  public final TextView textBundleName;

  private BundleUpsellAdditionalPriceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout additionalPrice, @NonNull TextView textBundleName) {
    this.rootView = rootView;
    this.additionalPrice = additionalPrice;
    this.textBundleName = textBundleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleUpsellAdditionalPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleUpsellAdditionalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; with attachToParent true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bundle_upsell_additional_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleUpsellAdditionalPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw, and id keeps the failing id for the message.
    missingId: {
      // additionalPrice is checked first, so it is the one reported when both views are missing.
      id = R.id.additionalPrice;
      FrameLayout additionalPrice = ViewBindings.findChildViewById(rootView, id);
      if (additionalPrice == null) {
        break missingId;
      }

      id = R.id.textBundleName;
      TextView textBundleName = ViewBindings.findChildViewById(rootView, id);
      if (textBundleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new BundleUpsellAdditionalPriceItemBinding((RelativeLayout) rootView, additionalPrice,
          textBundleName);
    }
    // getResourceName turns the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
