/*
 * Wraps a header row whose root is a ConstraintLayout containing three plain views and two text
 * views, exposing each as a final field. Either inflate overload builds the view tree from
 * R.layout.item_grid_bundles_header and passes it to bind. bind finds each child by ID in a fixed
 * order and creates the holder only when all five are present. Calling bind directly wraps a root
 * that was inflated elsewhere.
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

public final class ItemGridBundlesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bundleDivider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView tvColumnHeader;

  @NonNull
  public final TextView tvColumnSubHeader;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; no field can hold
   * null.
   */
  private ItemGridBundlesHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGridBundlesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBundlesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and addView
    // does the attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_grid_bundles_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBundlesHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view.
    // Success returns from inside the block and never reaches the throw. Lookups run in field
    // order, so if both emptyView and tvColumnHeader are absent, the error names emptyView.
    missingId: {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, so callers of bind must
      // pass one.
      return new ItemGridBundlesHeaderBinding((ConstraintLayout) rootView, bundleDivider, emptyView,
          secondDivider, tvColumnHeader, tvColumnSubHeader);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
