/*
 * Binds a ConstraintLayout row holding a name TextView and an ImageView, both found by id under
 * the root. The inflate overloads create the view and pass it to bind, and bind can also be called
 * on an existing view. It either returns a binding with every field set or throws, so code holding
 * a binding never sees null fields.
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

public final class ItemBundleBenefitTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final ImageView ivBenefit;

  private ItemBundleBenefitTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitName, @NonNull ImageView ivBenefit) {
    this.rootView = rootView;
    this.benefitName = benefitName;
    this.ivBenefit = ivBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleBenefitTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleBenefitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params while leaving attachment to the addView
    // below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_bundle_benefit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleBenefitTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing one breaks out, so only that id is
    // reported even when several are absent; for example, if benefit_name is missing, iv_benefit
    // is never searched.
    missingId: {
      id = R.id.benefit_name;
      TextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.iv_benefit;
      ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      return new ItemBundleBenefitTitleBinding((ConstraintLayout) rootView, benefitName, ivBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
