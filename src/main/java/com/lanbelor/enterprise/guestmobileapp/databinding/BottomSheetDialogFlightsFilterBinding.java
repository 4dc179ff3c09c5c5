/*
 * Holds typed references to the nineteen views of the flights filter bottom sheet, among them
 * guidelines, the dollars and points radio controls, two lists and the show-flights button, plus
 * its ConstraintLayout root. inflate inflates that layout and passes its root to bind, which can
 * also be called on a root built some other way. bind resolves each ID below the root in a fixed
 * order and throws, naming the first ID it cannot find. Otherwise it fills the fields through the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class BottomSheetDialogFlightsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are bound like any other view, so removing one from the layout makes
   * bind throw even if no code reads that field.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * btnDollars, btnPoints and switchDollarAndPoint are each looked up on their own below the root.
   * bind does not check that the two buttons sit inside the group; the RadioGroup manages their
   * checked state only if the layout nests them there.
   */
  @NonNull
  public final RadioButton btnDollars;

  @NonNull
  public final RadioButton btnPoints;

  @NonNull
  public final Button btnShowXFlights;

  @NonNull
  public final View divider;

  @NonNull
  public final View dropShadow;

  @NonNull
  public final View fareDivider;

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
  public final RadioGroup switchDollarAndPoint;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvFilterTitle2;

  @NonNull
  public final TextView tvShowFaresIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteBackgroundForButtons;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private BottomSheetDialogFlightsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull RadioButton btnDollars,
      @NonNull RadioButton btnPoints, @NonNull Button btnShowXFlights, @NonNull View divider,
      @NonNull View dropShadow, @NonNull View fareDivider,
      @NonNull NestedScrollView filterScrollview, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvFilters,
      @NonNull RecyclerView rvSortingOptions, @NonNull RadioGroup switchDollarAndPoint,
      @NonNull Guideline topGuideline, @NonNull TextView tvFilterTitle,
      @NonNull TextView tvFilterTitle2, @NonNull TextView tvShowFaresIn, @NonNull TextView tvTitle,
      @NonNull View whiteBackgroundForButtons) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnDollars = btnDollars;
    this.btnPoints = btnPoints;
    this.btnShowXFlights = btnShowXFlights;
    this.divider = divider;
    this.dropShadow = dropShadow;
    this.fareDivider = fareDivider;
    this.filterScrollview = filterScrollview;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvFilters = rvFilters;
    this.rvSortingOptions = rvSortingOptions;
    this.switchDollarAndPoint = switchDollarAndPoint;
    this.topGuideline = topGuideline;
    this.tvFilterTitle = tvFilterTitle;
    this.tvFilterTitle2 = tvFilterTitle2;
    this.tvShowFaresIn = tvShowFaresIn;
    this.tvTitle = tvTitle;
    this.whiteBackgroundForButtons = whiteBackgroundForButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root wherever the
   * sheet is shown.
   */
  @NonNull
  public static BottomSheetDialogFlightsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFlightsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because inflate would otherwise
    // return the parent instead of the layout root that bind needs. Attaching is done below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_flights_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFlightsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block, leaving id at that view's ID. A view
    // that exists but has a different type from the local variable fails with a ClassCastException
    // at the assignment instead.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_dollars;
      RadioButton btnDollars = ViewBindings.findChildViewById(rootView, id);
      if (btnDollars == null) {
        break missingId;
      }

      id = R.id.btn_points;
      RadioButton btnPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnPoints == null) {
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

      id = R.id.fare_divider;
      View fareDivider = ViewBindings.findChildViewById(rootView, id);
      if (fareDivider == null) {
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

      id = R.id.switch_dollar_and_point;
      RadioGroup switchDollarAndPoint = ViewBindings.findChildViewById(rootView, id);
      if (switchDollarAndPoint == null) {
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

      // tv_filter_title and tv_filter_title_2 are separate IDs, so both must exist; a missing
      // second title alone makes bind throw.
      id = R.id.tv_filter_title_2;
      TextView tvFilterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_show_fares_in;
      TextView tvShowFaresIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFaresIn == null) {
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

      // rootView is cast to ConstraintLayout only here, after all nineteen lookups have succeeded,
      // so a root of another type passes every check and then fails at this cast.
      return new BottomSheetDialogFlightsFilterBinding((ConstraintLayout) rootView, bottomGuideline,
          btnDollars, btnPoints, btnShowXFlights, divider, dropShadow, fareDivider, filterScrollview,
          leftGuideline, rightGuideline, rvFilters, rvSortingOptions, switchDollarAndPoint,
          topGuideline, tvFilterTitle, tvFilterTitle2, tvShowFaresIn, tvTitle,
          whiteBackgroundForButtons);
    }
    // Worked case: if bottom_guideline, btn_dollars and btn_points are found but
    // btn_show_x_flights is not, id still equals R.id.btn_show_x_flights, and the exception
    // message ends with its resource name, id/btn_show_x_flights.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
