/*
 * Gives typed access to the views of the flight availability screen layout, so callers can reach
 * them without looking up ids one by one. An instance is made either by inflate, which builds the
 * layout and passes the new view on to bind, or by calling bind directly on a view already
 * inflated from that layout. bind looks up each required child by id and wraps the toolbar and
 * header includes in their own bindings. It then returns a fully filled object or throws, naming
 * the first id it could not find.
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
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.AvailablePointsView;

public final class ActivityFlightAvailabilityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not the view itself, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding activityFlightSearchResultToolbar;

  @NonNull
  public final AvailablePointsView availablePointsView;

  @NonNull
  public final View dropShadowView;

  @NonNull
  public final Guideline guideLineAvailablePoints;

  @NonNull
  public final FlightAvailabilityHeaderBinding idHeader;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvFlightCards;

  /**
   * Private, so bind is the only way an instance is made, and every field has passed the null
   * checks there.
   */
  private ActivityFlightAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityFlightSearchResultToolbar,
      @NonNull AvailablePointsView availablePointsView, @NonNull View dropShadowView,
      @NonNull Guideline guideLineAvailablePoints, @NonNull FlightAvailabilityHeaderBinding idHeader,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvFlightCards) {
    this.rootView = rootView;
    this.activityFlightSearchResultToolbar = activityFlightSearchResultToolbar;
    this.availablePointsView = availablePointsView;
    this.dropShadowView = dropShadowView;
    this.guideLineAvailablePoints = guideLineAvailablePoints;
    this.idHeader = idHeader;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvFlightCards = rvFlightCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. Attaching is
    // done by hand below, so passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_flight_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the id that failed, and the code after the block can name it.
    missingId: {
      View activityFlightSearchResultToolbar;
      id = R.id.activityFlightSearchResultToolbar;
      activityFlightSearchResultToolbar = ViewBindings.findChildViewById(rootView, id);
      // Unlike the later checks, this one wraps the rest of the block. A missing toolbar makes
      // control fall past the block's end with id still set to the toolbar id, which leads to the
      // same throw.
      if (activityFlightSearchResultToolbar != null) {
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

        id = R.id.guide_line_available_points;
        Guideline guideLineAvailablePoints = ViewBindings.findChildViewById(rootView, id);
        if (guideLineAvailablePoints == null) {
          break missingId;
        }

        id = R.id.idHeader;
        View idHeader = ViewBindings.findChildViewById(rootView, id);
        if (idHeader == null) {
          break missingId;
        }
        FlightAvailabilityHeaderBinding binding_idHeader = FlightAvailabilityHeaderBinding.bind(idHeader);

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

        id = R.id.rv_flight_cards;
        RecyclerView rvFlightCards = ViewBindings.findChildViewById(rootView, id);
        if (rvFlightCards == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout, as when bind
        // is handed a view from another layout.
        return new ActivityFlightAvailabilityBinding((ConstraintLayout) rootView,
            binding_activityFlightSearchResultToolbar, availablePointsView, dropShadowView,
            guideLineAvailablePoints, binding_idHeader, leftGuideline, rightGuideline, rvFlightCards);
      }
    }
    // Reached only after a failed lookup. For example, a missing drop shadow view gives a message
    // ending in id/dropShadowView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
