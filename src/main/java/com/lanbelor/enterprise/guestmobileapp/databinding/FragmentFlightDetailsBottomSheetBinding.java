/*
 * Binds the flight-details bottom sheet layout to typed references for its root and five required
 * child views. Callers get an instance through inflate, which builds the view tree and hands it to
 * bind, or call bind directly on an existing tree. bind looks up each child by id and either
 * builds the object or throws. Once built, the instance only holds final references to views of
 * that one tree.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentFlightDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayoutFlightMap;

  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final RecyclerView recyclerFlightDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private FragmentFlightDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull ConstraintLayout constraintLayoutFlightMap,
      @NonNull ErrorOfflineLayoutBinding errorOffline, @NonNull RecyclerView recyclerFlightDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayoutFlightMap = constraintLayoutFlightMap;
    this.errorOffline = errorOffline;
    this.recyclerFlightDetails = recyclerFlightDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_flight_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed; a tree lacking only tv_title passes the first four
    // checks and reports tv_title.
    missingId: {
      id = R.id.btn_close;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraint_layout_flight_map;
      ConstraintLayout constraintLayoutFlightMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlightMap == null) {
        break missingId;
      }

      id = R.id.errorOffline;
      View errorOffline = ViewBindings.findChildViewById(rootView, id);
      if (errorOffline == null) {
        break missingId;
      }
      // The included offline-error layout gets its own binding, so its children are reached
      // through errorOffline rather than through fields of this class.
      ErrorOfflineLayoutBinding binding_errorOffline = ErrorOfflineLayoutBinding.bind(errorOffline);

      id = R.id.recycler_flight_details;
      RecyclerView recyclerFlightDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlightDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentFlightDetailsBottomSheetBinding((ConstraintLayout) rootView, btnClose,
          constraintLayoutFlightMap, binding_errorOffline, recyclerFlightDetails, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
