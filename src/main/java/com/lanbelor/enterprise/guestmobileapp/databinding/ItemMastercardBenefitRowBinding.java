/*
 * Wraps a benefit row whose ConstraintLayout root holds two text views. inflate builds it from
 * R.layout.item_mastercard_benefit_row and passes it to bind. bind finds both by ID and creates
 * the holder only when both exist. idCheck is typed as a TextView, so the layout must declare a
 * TextView or subclass for that ID.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemMastercardBenefitRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idCheck;

  @NonNull
  public final TextView tvMastercardBenefit;

  /**
   * Private and called only from bind after both children are found, so neither field is null.
   */
  private ItemMastercardBenefitRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idCheck, @NonNull TextView tvMastercardBenefit) {
    this.rootView = rootView;
    this.idCheck = idCheck;
    this.tvMastercardBenefit = tvMastercardBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMastercardBenefitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMastercardBenefitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent since attachToRoot is false. addView attaches the
    // view afterwards, which fails with NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_mastercard_benefit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMastercardBenefitRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id holding that view. idCheck is searched first, so it is the
    // one named when both are absent.
    missingId: {
      id = R.id.idCheck;
      TextView idCheck = ViewBindings.findChildViewById(rootView, id);
      if (idCheck == null) {
        break missingId;
      }

      id = R.id.tv_mastercard_benefit;
      TextView tvMastercardBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMastercardBenefit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMastercardBenefitRowBinding((ConstraintLayout) rootView, idCheck,
          tvMastercardBenefit);
    }
    // The numeric ID becomes a resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
