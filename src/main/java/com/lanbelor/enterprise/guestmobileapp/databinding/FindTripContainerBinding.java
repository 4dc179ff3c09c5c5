/*
 * Binds the find-trip container layout, a LinearLayout root holding a custom find-trip view.
 * inflate builds the layout and passes it to bind. bind looks up the one child by id and throws
 * naming it if it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.MyTripsFindTripView;

public final class FindTripContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTripsFindTripView findMyTripsView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout linearLayoutTripsContainer;

  private FindTripContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTripsFindTripView findMyTripsView,
      @NonNull LinearLayout linearLayoutTripsContainer) {
    this.rootView = rootView;
    this.findMyTripsView = findMyTripsView;
    this.linearLayoutTripsContainer = linearLayoutTripsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindTripContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindTripContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.find_trip_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindTripContainerBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so on a break id still holds the find-trip view's id, and that id
    // is what the exception names.
    missingId: {
      id = R.id.find_my_trips_view;
      MyTripsFindTripView findMyTripsView = ViewBindings.findChildViewById(rootView, id);
      if (findMyTripsView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup, only the cast. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutTripsContainer = (LinearLayout) rootView;

      return new FindTripContainerBinding((LinearLayout) rootView, findMyTripsView,
          linearLayoutTripsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
