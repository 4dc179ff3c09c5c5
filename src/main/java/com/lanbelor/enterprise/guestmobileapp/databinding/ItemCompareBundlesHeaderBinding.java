/*
 * Holds typed references to bundleDivider, emptyView, secondDivider and the two column texts of a
 * bundle comparison header. Both inflate overloads inflate the header layout and pass the root to
 * bind. bind requires all five children and a ConstraintLayout root before the private constructor
 * runs. A layout missing any child makes bind throw and name that view, so no partly filled
 * binding is ever returned.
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

public final class ItemCompareBundlesHeaderBinding implements ViewBinding {
  @NonNull
  public final View bundleDivider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View secondDivider;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvColumnHeader;

  @NonNull
  public final TextView tvColumnSubHeader;

  private ItemCompareBundlesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bundleDivider, @NonNull View emptyView, @NonNull View secondDivider,
      @NonNull TextView tvColumnHeader, @NonNull TextView tvColumnSubHeader) {
    this.rootView = rootView;
    this.bundleDivider = bundleDivider;
    this.emptyView = emptyView;
    this.secondDivider = secondDivider;
    this.tvColumnHeader = tvColumnHeader;
    this.tvColumnSubHeader = tvColumnSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareBundlesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareBundlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, but attaching is left to the check below. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_compare_bundles_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareBundlesHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Five lookups run in order, and each overwrites id first. At any break, id therefore names
      // the view just found missing.
      id = R.id.bundleDivider;
      View bundleDivider = ViewBindings.findChildViewById(rootView, id);
      if (bundleDivider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.tvColumnHeader;
      TextView tvColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnHeader == null) {
        break missingId;
      }

      id = R.id.tvColumnSubHeader;
      TextView tvColumnSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all five
      // children were found.
      return new ItemCompareBundlesHeaderBinding((ConstraintLayout) rootView, bundleDivider,
          emptyView, secondDivider, tvColumnHeader, tvColumnSubHeader);
    }
    // For example, if bundleDivider and emptyView exist but secondDivider does not, id is
    // R.id.secondDivider here and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
