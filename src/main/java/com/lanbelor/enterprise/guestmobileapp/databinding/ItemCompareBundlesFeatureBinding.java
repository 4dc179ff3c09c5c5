/*
 * Holds typed references to the divider, icon and two text views of one comparison row, so callers
 * read them as fields instead of searching the view tree again. Both inflate overloads end in
 * bind, which finds each child in a fixed order. It builds the object through the private
 * constructor only when all four are present. The root returned by getRoot is the same view that
 * was passed to bind.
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

public final class ItemCompareBundlesFeatureBinding implements ViewBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgComparisonIcon;

  /**
   * Kept private and exposed only through getRoot, which returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRowHeader;

  @NonNull
  public final TextView tvRowSubHeader;

  private ItemCompareBundlesFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgComparisonIcon, @NonNull TextView tvRowHeader,
      @NonNull TextView tvRowSubHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgComparisonIcon = imgComparisonIcon;
    this.tvRowHeader = tvRowHeader;
    this.tvRowSubHeader = tvRowSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareBundlesFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareBundlesFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it. A true attachToParent calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compare_bundles_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareBundlesFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgComparisonIcon;
      ImageView imgComparisonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgComparisonIcon == null) {
        break missingId;
      }

      id = R.id.tvRowHeader;
      TextView tvRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRowHeader == null) {
        break missingId;
      }

      id = R.id.tvRowSubHeader;
      TextView tvRowSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSubHeader == null) {
        break missingId;
      }

      return new ItemCompareBundlesFeatureBinding((ConstraintLayout) rootView, divider,
          imgComparisonIcon, tvRowHeader, tvRowSubHeader);
    }
    // id still holds the value set just before the break. If divider is found and
    // imgComparisonIcon is not, the message names imgComparisonIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
