/*
 * Binds the seat map bundle upsell layout: a ConstraintLayout root holding a RecyclerView and a
 * divider view. The inflate methods end in bind, which casts the root first and then looks up the
 * two children in order. A missing child makes bind throw NullPointerException naming its ID;
 * otherwise all three views are stored in the binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutSeatMapUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast to ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootBundleUpsell;

  /**
   * The list of bundle offers; its adapter and layout manager are set by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvBundleUpsell;

  @NonNull
  public final View viewUpsellDivider;

  private LayoutSeatMapUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootBundleUpsell, @NonNull RecyclerView rvBundleUpsell,
      @NonNull View viewUpsellDivider) {
    this.rootView = rootView;
    this.rootBundleUpsell = rootBundleUpsell;
    this.rvBundleUpsell = rvBundleUpsell;
    this.viewUpsellDivider = viewUpsellDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatMapUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatMapUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true flag then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_seat_map_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatMapUpsellBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // first.
    ConstraintLayout rootBundleUpsell = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The RecyclerView is checked before the divider, so when both are absent the message names
      // rv_bundle_upsell.
      id = R.id.rv_bundle_upsell;
      RecyclerView rvBundleUpsell = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleUpsell == null) {
        break missingId;
      }

      id = R.id.view_upsell_divider;
      View viewUpsellDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUpsellDivider == null) {
        break missingId;
      }

      return new LayoutSeatMapUpsellBinding((ConstraintLayout) rootView, rootBundleUpsell,
          rvBundleUpsell, viewUpsellDivider);
    }
    // id still holds the ID of the failed lookup, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
