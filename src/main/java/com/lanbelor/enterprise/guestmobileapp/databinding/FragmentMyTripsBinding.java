/*
 * Binds the my-trips layout by plain id lookup. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind finds the compose dialog
 * host, the trips list and its pull-to-refresh wrapper, then stores them in final fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentMyTripsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final RecyclerView recyclerViewMyTrips;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTrips;

  private FragmentMyTripsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView dialogComposeView, @NonNull RecyclerView recyclerViewMyTrips,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutTrips) {
    this.rootView = rootView;
    this.dialogComposeView = dialogComposeView;
    this.recyclerViewMyTrips = recyclerViewMyTrips;
    this.swipeRefreshLayoutTrips = swipeRefreshLayoutTrips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_my_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found. For example, if recycler_view_my_trips is absent, the
    // exception message carries that resource's name.
    missingId: {
      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_trips;
      RecyclerView recyclerViewMyTrips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyTrips == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_trips;
      SwipeRefreshLayout swipeRefreshLayoutTrips = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutTrips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMyTripsBinding((ConstraintLayout) rootView, dialogComposeView,
          recyclerViewMyTrips, swipeRefreshLayoutTrips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
