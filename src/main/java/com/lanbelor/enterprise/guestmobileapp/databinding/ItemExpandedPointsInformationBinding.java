/*
 * Binds a ConstraintLayout item with a link ImageView, a data TextView and four Guidelines, and
 * exposes the root a second time as clRoot. Inflation paths end in bind, which checks six child
 * ids in a fixed order. It returns a binding with all seven public fields non-null, or throws
 * naming the first id it could not find.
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

public final class ItemExpandedPointsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * clRoot refers to the same object as the private rootView, so getRoot() and clRoot can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvData;

  private ItemExpandedPointsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivLink, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRoot = clRoot;
    this.ivLink = ivLink;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandedPointsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandedPointsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached while still taking parent's layout params;
    // attachment then depends on the flag, and true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_expanded_points_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandedPointsInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of checks decides which id is reported: bottom_guideline is tested first, so if it
    // and tv_data are both missing, only bottom_guideline is named.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // clRoot is the root itself rather than a child, so it is cast instead of searched for. This
      // cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here even when later ids are missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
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

      return new ItemExpandedPointsInformationBinding((ConstraintLayout) rootView, bottomGuideline,
          clRoot, ivLink, leftGuideline, rightGuideline, topGuideline, tvData);
    }
    // id still holds the value from the failed lookup; getResourceName maps it to a name, or
    // throws Resources.NotFoundException if it cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
