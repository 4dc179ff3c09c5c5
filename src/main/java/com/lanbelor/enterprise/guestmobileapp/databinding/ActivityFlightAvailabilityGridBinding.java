/*
 * Finds and holds the views of the flight availability grid layout and keeps no observable state.
 * inflate loads the layout and hands the root to bind. bind looks up each required child by id in
 * a fixed order, wraps the two included layouts in their own bindings, and builds the immutable
 * holder only when every lookup succeeds. The first id that yields no view ends the walk and is
 * reported in a NullPointerException by its resource name, so a caller gets either a fully
 * populated binding or an exception.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.AvailablePointsView;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.DollarPointsRadioGroup;

public final class ActivityFlightAvailabilityGridBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar as its own binding rather than as a raw view.
   */
  @NonNull
  public final ToolbarBinding activityFlightSearchResultToolbar;

  @NonNull
  public final AvailablePointsView availablePointsView;

  @NonNull
  public final View dropShadowView;

  /**
   * Holds the binding made over the view found at idHeader.
   */
  @NonNull
  public final FlightAvailabilityHeaderBinding idHeader;

  @NonNull
  public final DollarPointsRadioGroup layoutFilter;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvFlightCards;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind after all ten views are found.
   */
  private ActivityFlightAvailabilityGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityFlightSearchResultToolbar,
      @NonNull AvailablePointsView availablePointsView, @NonNull View dropShadowView,
      @NonNull FlightAvailabilityHeaderBinding idHeader,
      @NonNull DollarPointsRadioGroup layoutFilter, @NonNull Guideline leftGuideline,
      @NonNull MiniCartCollapsedView miniCartCollapsedView, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvFlightCards, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.activityFlightSearchResultToolbar = activityFlightSearchResultToolbar;
    this.availablePointsView = availablePointsView;
    this.dropShadowView = dropShadowView;
    this.idHeader = idHeader;
    this.layoutFilter = layoutFilter;
    this.leftGuideline = leftGuideline;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.rightGuideline = rightGuideline;
    this.rvFlightCards = rvFlightCards;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightAvailabilityGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightAvailabilityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // still applies parent's layout params when a parent is given; attachment is then done by
    // hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_flight_availability_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightAvailabilityGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the id that
    // failed, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.activityFlightSearchResultToolbar;
      View activityFlightSearchResultToolbar = ViewBindings.findChildViewById(rootView, id);
      // If the toolbar is missing, control falls past the whole if with id still set to the
      // toolbar id, so the error names the toolbar.
      if (activityFlightSearchResultToolbar != null) {
        // Included layouts are wrapped right after their lookup, so the holder stores bindings
        // rather than raw views.
        ToolbarBinding binding_activityFlightSearchResultToolbar = ToolbarBinding.bind(activityFlightSearchResultToolbar);
        id = R.id.available_points_view;
        AvailablePointsView availablePointsView = ViewBindings.findChildViewById(rootView, id);
        if (availablePointsView == null) {
          break missingId;
        }
        id = R.id.dropShadowView;
        View dropShadowView = ViewBindings.findChildViewById(rootView, id);
        if (dropShadowView == null) {
          break missingId;
        }
        id = R.id.idHeader;
        View idHeader = ViewBindings.findChildViewById(rootView, id);
        if (idHeader == null) {
          break missingId;
        }
        // Like the toolbar, the header view is kept only in wrapped form.
        FlightAvailabilityHeaderBinding binding_idHeader = FlightAvailabilityHeaderBinding.bind(idHeader);
        id = R.id.layoutFilter;
        DollarPointsRadioGroup layoutFilter = ViewBindings.findChildViewById(rootView, id);
        if (layoutFilter == null) {
          break missingId;
        }
        id = R.id.left_guideline;
        Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
        if (leftGuideline == null) {
          break missingId;
        }
        id = R.id.mini_cart_collapsed_view;
        MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
        if (miniCartCollapsedView == null) {
          break missingId;
        }
        id = R.id.right_guideline;
        Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
        if (rightGuideline == null) {
          break missingId;
        }
        id = R.id.rv_flight_cards;
        RecyclerView rvFlightCards = ViewBindings.findChildViewById(rootView, id);
        if (rvFlightCards == null) {
          break missingId;
        }
        id = R.id.viewShadow;
        View viewShadow = ViewBindings.findChildViewById(rootView, id);
        if (viewShadow == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeed; the cast fails if the root is not a
        // ConstraintLayout.
        return new ActivityFlightAvailabilityGridBinding((ConstraintLayout) rootView,
            binding_activityFlightSearchResultToolbar, availablePointsView, dropShadowView,
            binding_idHeader, layoutFilter, leftGuideline, miniCartCollapsedView, rightGuideline,
            rvFlightCards, viewShadow);
      }
    }
    // For example, if rv_flight_cards is absent, id holds R.id.rv_flight_cards here, and the
    // message ends with its full name in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
