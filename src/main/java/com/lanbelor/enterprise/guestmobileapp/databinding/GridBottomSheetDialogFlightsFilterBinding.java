/*
 * Holds typed references to the views of the grid_bottom_sheet_dialog_flights_filter layout, whose
 * top view is a ConstraintLayout. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both routes end in bind, which looks up fourteen child
 * views by id and hands them, with the root, to the private constructor. The object only stores
 * these references and keeps no state beyond the view tree it was built from. If a required view
 * is absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class GridBottomSheetDialogFlightsFilterBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every other field is a view that bind
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnShowXFlights;

  @NonNull
  public final View divider;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final NestedScrollView filterScrollview;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvSortingOptions;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvFilterTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteBackgroundForButtons;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling this.
   */
  private GridBottomSheetDialogFlightsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button btnShowXFlights, @NonNull View divider,
      @NonNull View dropShadow, @NonNull NestedScrollView filterScrollview,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvSortingOptions,
      @NonNull Guideline topGuideline, @NonNull TextView tvFilterTitle,
      @NonNull TextView tvFilterTitle2, @NonNull TextView tvTitle,
      @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnShowXFlights = btnShowXFlights;
    this.divider = divider;
    this.dropShadow = dropShadow;
    this.filterScrollview = filterScrollview;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvFilters = rvFilters;
    this.rvSortingOptions = rvSortingOptions;
    this.topGuideline = topGuideline;
    this.tvFilterTitle = tvFilterTitle;
    this.tvFilterTitle2 = tvFilterTitle2;
    this.tvTitle = tvTitle;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBottomSheetDialogFlightsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root from its layout_
    // attributes, and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBottomSheetDialogFlightsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent is used
    // only to generate layout params. Had it attached here, inflate would return the parent rather
    // than the layout's root, and bind would search the wrong view. The explicit addView below
    // appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.grid_bottom_sheet_dialog_flights_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBottomSheetDialogFlightsFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A failed lookup leaves the labeled block by break, so after
    // the block id still names the view that was not found.
    int id;
    // Lookups run in the listed order and stop at the first null, so only the first absent view is
    // reported even when several are missing. The return inside the block is reached only when all
    // fourteen are present.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_show_x_flights;
      Button btnShowXFlights = ViewBindings.findChildViewById(rootView, id);
      if (btnShowXFlights == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      View dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.filter_scrollview;
      NestedScrollView filterScrollview = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollview == null) {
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

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_sorting_options;
      RecyclerView rvSortingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSortingOptions == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_title_2;
      TextView tvFilterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.white_background_for_buttons;
      View whiteBackgroundForButtons = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundForButtons == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-id error.
      return new GridBottomSheetDialogFlightsFilterBinding((ConstraintLayout) rootView,
          bottomGuideline, btnShowXFlights, divider, dropShadow, filterScrollview, leftGuideline,
          rightGuideline, rvFilters, rvSortingOptions, topGuideline, tvFilterTitle, tvFilterTitle2,
          tvTitle, whiteBackgroundForButtons);
    }
    // getResourceName returns the full package:type/entry form, so an absent rv_filters view gives
    // a message ending in the app package followed by :id/rv_filters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
