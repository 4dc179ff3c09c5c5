/*
 * Exposes three TextViews from the bundle_upsell_additional_price_points_with_cash layout, whose
 * root is a RelativeLayout, as typed fields so callers can set their text without looking views
 * up. Callers either inflate the layout through an inflate method, which ends in bind, or pass an
 * already inflated root to bind. bind either returns an instance with every field set or throws.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BundleUpsellAdditionalPricePointsWithCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView txtCashDiff;

  @NonNull
  public final TextView txtCashWithPoints;

  private BundleUpsellAdditionalPricePointsWithCashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textPoints, @NonNull TextView txtCashDiff,
      @NonNull TextView txtCashWithPoints) {
    this.rootView = rootView;
    this.textPoints = textPoints;
    this.txtCashDiff = txtCashDiff;
    this.txtCashWithPoints = txtCashWithPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleUpsellAdditionalPricePointsWithCashBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no ViewGroup to build LayoutParams from
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleUpsellAdditionalPricePointsWithCashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. When attaching is requested, the root is added to
    // the parent afterwards.
    View root = inflater.inflate(R.layout.bundle_upsell_additional_price_points_with_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleUpsellAdditionalPricePointsWithCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textPoints;
      // Lookups run in field order, and each one overwrites id first, so id always names the view
      // being sought.
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.txtCashDiff;
      TextView txtCashDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtCashDiff == null) {
        break missingId;
      }

      id = R.id.txtCashWithPoints;
      TextView txtCashWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithPoints == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BundleUpsellAdditionalPricePointsWithCashBinding((RelativeLayout) rootView,
          textPoints, txtCashDiff, txtCashWithPoints);
    }
    // For example, if textPoints is found but txtCashDiff is not, id still holds R.id.txtCashDiff,
    // so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
