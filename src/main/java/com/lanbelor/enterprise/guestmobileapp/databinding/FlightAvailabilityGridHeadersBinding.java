/*
 * Binds the flight_availability_grid_headers layout: a DollarPointsRadioGroup filter, three
 * included sub-layouts each wrapped in its own binding, a ComposeView, and left and right
 * Guidelines. bind finds each child by id in a fixed order and converts the three included views
 * through the bind methods of LayoutPromoCodeWarningBinding, LayoutSaversClubSwitchBinding and
 * LayoutUmnrWarningBinding. If a child cannot be found, bind throws naming the first such id.
 * inflate builds the hierarchy from the layout and routes its root through bind.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.DollarPointsRadioGroup;

public final class FlightAvailabilityGridHeadersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DollarPointsRadioGroup layoutFilter;

  /**
   * Holds a nested binding, not a View; the included layout's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutPromoCodeWarningBinding layoutPromoCode;

  @NonNull
  public final LayoutSaversClubSwitchBinding layoutSaversClubSwitch;

  @NonNull
  public final LayoutUmnrWarningBinding layoutUmnrView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ComposeView offerComposeView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Refers to the same ConstraintLayout as rootView; the two fields are one object.
   */
  @NonNull
  public final ConstraintLayout toggleView;

  private FlightAvailabilityGridHeadersBinding(@NonNull ConstraintLayout rootView,
      @NonNull DollarPointsRadioGroup layoutFilter,
      @NonNull LayoutPromoCodeWarningBinding layoutPromoCode,
      @NonNull LayoutSaversClubSwitchBinding layoutSaversClubSwitch,
      @NonNull LayoutUmnrWarningBinding layoutUmnrView, @NonNull Guideline leftGuideline,
      @NonNull ComposeView offerComposeView, @NonNull Guideline rightGuideline,
      @NonNull ConstraintLayout toggleView) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutPromoCode = layoutPromoCode;
    this.layoutSaversClubSwitch = layoutSaversClubSwitch;
    this.layoutUmnrView = layoutUmnrView;
    this.leftGuideline = leftGuideline;
    this.offerComposeView = offerComposeView;
    this.rightGuideline = rightGuideline;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAvailabilityGridHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAvailabilityGridHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_availability_grid_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAvailabilityGridHeadersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layoutFilter;
      // The generic lookup returns the view already typed to the variable; a child with this id
      // but of another class would fail with ClassCastException on assignment.
      DollarPointsRadioGroup layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_promo_code;
      View layoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCode == null) {
        break missingId;
      }
      // Called as soon as the child is found, before the later lookups, so anything this bind
      // throws propagates from here ahead of any missing id further down.
      LayoutPromoCodeWarningBinding binding_layoutPromoCode = LayoutPromoCodeWarningBinding.bind(layoutPromoCode);

      id = R.id.layout_savers_club_switch;
      View layoutSaversClubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaversClubSwitch == null) {
        break missingId;
      }
      LayoutSaversClubSwitchBinding binding_layoutSaversClubSwitch = LayoutSaversClubSwitchBinding.bind(layoutSaversClubSwitch);

      id = R.id.layout_umnr_view;
      View layoutUmnrView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUmnrView == null) {
        break missingId;
      }
      LayoutUmnrWarningBinding binding_layoutUmnrView = LayoutUmnrWarningBinding.bind(layoutUmnrView);

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.offerComposeView;
      ComposeView offerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (offerComposeView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // There is no lookup for toggleView because it is the root itself, so this step cannot fail
      // and id keeps the last id tried.
      ConstraintLayout toggleView = (ConstraintLayout) rootView;

      // rootView is cast twice, here and for toggleView, and both casts yield the same object; a
      // root that is not a ConstraintLayout fails at the first cast above.
      return new FlightAvailabilityGridHeadersBinding((ConstraintLayout) rootView, layoutFilter,
          binding_layoutPromoCode, binding_layoutSaversClubSwitch, binding_layoutUmnrView,
          leftGuideline, offerComposeView, rightGuideline, toggleView);
    }
    // Reached only through a break. For example, if offerComposeView is missing, id holds
    // R.id.offerComposeView and the nested bindings built so far are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
