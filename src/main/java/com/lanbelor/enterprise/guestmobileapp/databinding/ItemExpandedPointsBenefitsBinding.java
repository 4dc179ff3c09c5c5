/*
 * Binds a ConstraintLayout row with a check ImageView, a top Guideline and a data TextView, each
 * found by id beneath the root. Creation runs through inflate into bind, or through bind alone for
 * a view inflated elsewhere. bind yields either a binding with all three fields set or an
 * exception naming a missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemExpandedPointsBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvData;

  private ItemExpandedPointsBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull Guideline topGuideline, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.topGuideline = topGuideline;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandedPointsBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandedPointsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout params; attachToParent is applied by addView
    // afterwards and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_expanded_points_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandedPointsBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are tried in the order iv_check, top_guideline, tv_data, and the exception names
    // whichever fails first; for example, only top_guideline is named when it and tv_data are both
    // missing.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new ItemExpandedPointsBenefitsBinding((ConstraintLayout) rootView, ivCheck, topGuideline,
          tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
