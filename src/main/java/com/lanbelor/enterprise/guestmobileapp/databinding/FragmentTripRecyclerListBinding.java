/*
 * Binds the trip list layout, a LinearLayout root holding two buttons, a RecyclerView and an info
 * TextView. inflate creates R.layout.fragment_trip_recycler_list and passes the root to bind. bind
 * searches btn_add_trip, btn_book_trip, recyclerView and text_trip_info in that order, and reuses
 * the root itself as layoutTrips. The first missing id ends in a NullPointerException that names
 * it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentTripRecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTrip;

  @NonNull
  public final Button btnBookTrip;

  /**
   * Same object as rootView; it is never searched for by id.
   */
  @NonNull
  public final LinearLayout layoutTrips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTripInfo;

  private FragmentTripRecyclerListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddTrip, @NonNull Button btnBookTrip, @NonNull LinearLayout layoutTrips,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTripInfo) {
    this.rootView = rootView;
    this.btnAddTrip = btnAddTrip;
    this.btnBookTrip = btnBookTrip;
    this.layoutTrips = layoutTrips;
    this.recyclerView = recyclerView;
    this.textTripInfo = textTripInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so bind receives the layout root; it is then added to
    // parent only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripRecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_trip;
      Button btnAddTrip = rootView.findViewById(id);
      if (btnAddTrip == null) {
        break missingId;
      }

      id = R.id.btn_book_trip;
      Button btnBookTrip = rootView.findViewById(id);
      if (btnBookTrip == null) {
        break missingId;
      }

      // Placed between the button and list lookups without changing id, so a root that is not a
      // LinearLayout fails here with ClassCastException after both buttons are found.
      LinearLayout layoutTrips = (LinearLayout) rootView;

      // From here, id moves to the list's id, so a missing RecyclerView is reported by its own
      // name and not by btn_book_trip's.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_trip_info;
      TextView textTripInfo = rootView.findViewById(id);
      if (textTripInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as the ViewBinding root and once as layoutTrips.
      return new FragmentTripRecyclerListBinding((LinearLayout) rootView, btnAddTrip, btnBookTrip,
          layoutTrips, recyclerView, textTripInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
