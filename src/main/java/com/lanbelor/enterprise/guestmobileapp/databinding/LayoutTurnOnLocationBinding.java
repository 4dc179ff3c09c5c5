/*
 * Binds the turn-on-location layout, a LinearLayout root that holds a divider line, a RecyclerView
 * of airports and two text views. The inflate methods end in bind, which looks up four children by
 * ID in a fixed order inside a labeled block, with the root itself cast in between as
 * locationParent. The first missing child ends the block, and a NullPointerException names its ID;
 * otherwise the binding is built with all views non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutTurnOnLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineUnderLocation;

  /**
   * The root itself cast to LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout locationParent;

  /**
   * The airport list; its adapter is attached by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerLocationAirport;

  @NonNull
  public final TextView tvLocationSetting;

  @NonNull
  public final TextView tvNearMe;

  private LayoutTurnOnLocationBinding(@NonNull LinearLayout rootView,
      @NonNull View lineUnderLocation, @NonNull LinearLayout locationParent,
      @NonNull RecyclerView recyclerLocationAirport, @NonNull TextView tvLocationSetting,
      @NonNull TextView tvNearMe) {
    this.rootView = rootView;
    this.lineUnderLocation = lineUnderLocation;
    this.locationParent = locationParent;
    this.recyclerLocationAirport = recyclerLocationAirport;
    this.tvLocationSetting = tvLocationSetting;
    this.tvNearMe = tvNearMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurnOnLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurnOnLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_turn_on_location, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurnOnLocationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.line_under_location;
      View lineUnderLocation = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderLocation == null) {
        break missingId;
      }

      // Sits between lookups, so a wrong root type throws ClassCastException only after
      // line_under_location was found.
      LinearLayout locationParent = (LinearLayout) rootView;

      // Order decides the reported ID; if both the airport list and tvNearMe are absent, the
      // message names recycler_location_airport.
      id = R.id.recycler_location_airport;
      RecyclerView recyclerLocationAirport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocationAirport == null) {
        break missingId;
      }

      id = R.id.tvLocationSetting;
      TextView tvLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSetting == null) {
        break missingId;
      }

      id = R.id.tvNearMe;
      TextView tvNearMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMe == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutTurnOnLocationBinding((LinearLayout) rootView, lineUnderLocation,
          locationParent, recyclerLocationAirport, tvLocationSetting, tvNearMe);
    }
    // The numeric ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
