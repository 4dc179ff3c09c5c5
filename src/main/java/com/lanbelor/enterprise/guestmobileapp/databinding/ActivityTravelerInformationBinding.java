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
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;

/**
 * A view binding class for the R.layout.activity_traveler_information layout file.
 */
public final class ActivityTravelerInformationBinding implements ViewBinding {
  /** The root view of the layout file. */
  private final ConstraintLayout rootView;

  /** A reference to an inner view in the layout file where the variable id = "activityTravelerInformationToolbar". */
  @NonNull public final ToolbarBinding activityTravelerInformationToolbar;

  /** A reference to an inner view in the layout file where the variable id = "mini_cart_collapsed_view". */
  @NonNull public final MiniCartCollapsedView miniCartCollapsedView;

  /** A reference to an inner view in the layout file where the variable id = "passenger_rv". */
  @NonNull public final RecyclerView passengerRv;

  /** A reference to an inner view in the layout file where the variable id = "viewShadow". */
  @NonNull public final View viewShadow;

  private ActivityTravelerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding activityTravelerInformationToolbar,
      @NonNull MiniCartCollapsedView miniCartCollapsedView, @NonNull RecyclerView passengerRv,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.activityTravelerInformationToolbar = activityTravelerInformationToolbar;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.passengerRv = passengerRv;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelerInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelerInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method, not the inflater, decides whether to add the
    // view. The layout root's own layout_* attributes still resolve against parent when one is
    // given.
    View root = inflater.inflate(R.layout.activity_traveler_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelerInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view. The order of the checks decides which missing view is reported.
    missingId: {
      id = R.id.activityTravelerInformationToolbar;
      View activityTravelerInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityTravelerInformationToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout and is wrapped in its own binding, whose bind can fail
      // on its own children.
      ToolbarBinding binding_activityTravelerInformationToolbar = ToolbarBinding.bind(activityTravelerInformationToolbar);

      id = R.id.mini_cart_collapsed_view;
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityTravelerInformationBinding((ConstraintLayout) rootView,
          binding_activityTravelerInformationToolbar, miniCartCollapsedView, passengerRv,
          viewShadow);
    }
    // Gives the full resource name, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
