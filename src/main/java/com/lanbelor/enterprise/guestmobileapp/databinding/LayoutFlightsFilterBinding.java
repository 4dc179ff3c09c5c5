/*
 * Holds typed references to the layout_flights_filter tree: the root ConstraintLayout, an
 * ImageView, a count TextView and a plain View. inflate builds the tree and calls bind, which
 * resolves the three children by ID in declaration order. The holder is constructed only after all
 * three are found, and bind can also wrap a tree that was inflated elsewhere.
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

public final class LayoutFlightsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilterCount;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewFiltersCount;

  private LayoutFlightsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFilter,
      @NonNull TextView tvFilterCount, @NonNull View viewFiltersCount) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilterCount = tvFilterCount;
    this.viewFiltersCount = viewFiltersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_flights_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightsFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.view_filters_count;
      // A plain View lookup accepts whatever view type carries this ID.
      View viewFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFiltersCount == null) {
        break missingId;
      }

      return new LayoutFlightsFilterBinding((ConstraintLayout) rootView, ivFilter, tvFilterCount,
          viewFiltersCount);
    }
    // id holds the first missing ID in the order iv_filter, tv_filter_count, view_filters_count.
    // For example, when only the count text is absent, the message names tv_filter_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
