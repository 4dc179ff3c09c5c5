/*
 * Wraps a benefit item whose ConstraintLayout root holds a text view and an image view. inflate
 * builds it from R.layout.item_option_benefits and passes it to bind. bind finds both children by
 * ID and throws, naming the first absent one. Field names come from the IDs by camel-casing, such
 * as ivBenefit from iv_benefit.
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

public final class ItemOptionBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitName;

  @NonNull
  public final ImageView ivBenefit;

  /**
   * Called only from bind after both lookups succeed, so neither field is null.
   */
  private ItemOptionBenefitsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; addView attaches the view and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBenefitsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null result breaks out with id left on that view. benefit_name is checked before
    // iv_benefit, so it is reported first if both are missing.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemOptionBenefitsBinding((ConstraintLayout) rootView, benefitName, ivBenefit);
    }
    // The resource name replaces the numeric ID in the message so the absent view is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
