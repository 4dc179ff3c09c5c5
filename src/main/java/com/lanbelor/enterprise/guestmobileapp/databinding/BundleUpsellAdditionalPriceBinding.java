/*
 * Binds the bundle_upsell_additional_price layout: a LinearLayout root with a cash-with-points
 * text and a final-price text. inflate creates the views and calls bind. bind requires both
 * TextViews and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("all")
public final class BundleUpsellAdditionalPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCashWithPoints;

  @NonNull
  public final TextView txtFinalPrice;

  private BundleUpsellAdditionalPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCashWithPoints, @NonNull TextView txtFinalPrice) {
    this.rootView = rootView;
    this.txtCashWithPoints = txtCashWithPoints;
    this.txtFinalPrice = txtFinalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleUpsellAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleUpsellAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bundle_upsell_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleUpsellAdditionalPriceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, and id still holds the id that failed.
    missingId: {
      id = R.id.txtCashWithPoints;
      TextView txtCashWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithPoints == null) {
        break missingId;
      }

      id = R.id.txtFinalPrice;
      TextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BundleUpsellAdditionalPriceBinding((LinearLayout) rootView, txtCashWithPoints,
          txtFinalPrice);
    }
    // The message names the resource, such as txtFinalPrice when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
