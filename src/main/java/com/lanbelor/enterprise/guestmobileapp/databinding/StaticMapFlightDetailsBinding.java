/*
 * Wraps the static_map_flight_details layout, holding its ConstraintLayout root plus the
 * flightName, fromTv, toTv and operatedByText texts and the fromToIv image. inflate creates the
 * view unattached, adds it to the parent if asked, and passes it to bind. bind finds the five
 * children by id, one after another, and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id; it never returns a partly filled binding.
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

/**
 * All fields are set once in the private constructor, and instances come only from bind, so every
 * field is non-null.
 */
public final class StaticMapFlightDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightName;

  @NonNull
  public final ImageView fromToIv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView operatedByText;

  @NonNull
  public final TextView toTv;

  private StaticMapFlightDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightName, @NonNull ImageView fromToIv, @NonNull TextView fromTv,
      @NonNull TextView operatedByText, @NonNull TextView toTv) {
    this.rootView = rootView;
    this.flightName = flightName;
    this.fromToIv = fromToIv;
    this.fromTv = fromTv;
    this.operatedByText = operatedByText;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticMapFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticMapFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.static_map_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticMapFlightDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order flight_name, from_to_iv, from_tv, operatedByText, to_tv, and the
    // first failure ends the block; if from_tv and to_tv are both absent, the error names only
    // from_tv.
    missingId: {
      id = R.id.flight_name;
      TextView flightName = ViewBindings.findChildViewById(rootView, id);
      if (flightName == null) {
        break missingId;
      }

      id = R.id.from_to_iv;
      ImageView fromToIv = ViewBindings.findChildViewById(rootView, id);
      if (fromToIv == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.operatedByText;
      TextView operatedByText = ViewBindings.findChildViewById(rootView, id);
      if (operatedByText == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all five children were found.
      return new StaticMapFlightDetailsBinding((ConstraintLayout) rootView, flightName, fromToIv,
          fromTv, operatedByText, toTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
