/*
 * Binds the seat_map_stateful_fragment layout, a ScrollView root holding two LinearLayout
 * containers and an aircraft-type TextView. inflate builds the layout, optionally attaches it, and
 * passes the root to bind, which finds the three children by ID and throws naming the first one
 * missing. The stateless binding below uses the same three IDs and differs only in expecting a
 * RelativeLayout root.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SeatMapStatefulFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutAircraftParent;

  @NonNull
  public final LinearLayout mapContainerLayout;

  @NonNull
  public final TextView tvAircraftType;

  private SeatMapStatefulFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAircraftParent, @NonNull LinearLayout mapContainerLayout,
      @NonNull TextView tvAircraftType) {
    this.rootView = rootView;
    this.layoutAircraftParent = layoutAircraftParent;
    this.mapContainerLayout = mapContainerLayout;
    this.tvAircraftType = tvAircraftType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatMapStatefulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatMapStatefulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root, not the parent, is returned; parent only
    // supplies layout params, and a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.seat_map_stateful_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatMapStatefulFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing ID; only a complete set of lookups
    // reaches the return inside the block.
    missingId: {
      id = R.id.layoutAircraftParent;
      LinearLayout layoutAircraftParent = rootView.findViewById(id);
      if (layoutAircraftParent == null) {
        break missingId;
      }

      id = R.id.mapContainerLayout;
      LinearLayout mapContainerLayout = rootView.findViewById(id);
      if (mapContainerLayout == null) {
        break missingId;
      }

      id = R.id.tvAircraftType;
      TextView tvAircraftType = rootView.findViewById(id);
      if (tvAircraftType == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if this layout is bound with the
      // stateless layout's RelativeLayout root.
      return new SeatMapStatefulFragmentBinding((ScrollView) rootView, layoutAircraftParent,
          mapContainerLayout, tvAircraftType);
    }
    // For example, a missing tvAircraftType produces a message ending in id/tvAircraftType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
