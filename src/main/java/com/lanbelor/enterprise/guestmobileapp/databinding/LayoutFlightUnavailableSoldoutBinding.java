/*
 * Holds typed references to the layout_flight_unavailable_soldout tree: the root ConstraintLayout,
 * exposed a second time as constraintFlightStatus, plus a status TextView and an ImageView. bind
 * casts the root first, then looks up the two children by ID in order, and builds the holder only
 * when both exist. The inflate overloads create the tree and delegate to bind.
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

public final class LayoutFlightUnavailableSoldoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintFlightStatus;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final ImageView icSaversClub;

  private LayoutFlightUnavailableSoldoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFlightStatus, @NonNull TextView flightStatus,
      @NonNull ImageView icSaversClub) {
    this.rootView = rootView;
    this.constraintFlightStatus = constraintFlightStatus;
    this.flightStatus = flightStatus;
    this.icSaversClub = icSaversClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightUnavailableSoldoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightUnavailableSoldoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but never attaches the view; attaching
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.layout_flight_unavailable_soldout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightUnavailableSoldoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // No lookup is made for this field because it is the root itself. The cast runs before any
      // child check, so a root of another type fails with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout constraintFlightStatus = (ConstraintLayout) rootView;

      id = R.id.flightStatus;
      TextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      // This is checked after flightStatus, so if both are missing the exception names
      // flightStatus.
      id = R.id.ic_savers_club;
      ImageView icSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (icSaversClub == null) {
        break missingId;
      }

      return new LayoutFlightUnavailableSoldoutBinding((ConstraintLayout) rootView,
          constraintFlightStatus, flightStatus, icSaversClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
