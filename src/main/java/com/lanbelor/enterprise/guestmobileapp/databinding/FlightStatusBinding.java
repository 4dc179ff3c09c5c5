/*
 * Wraps a ConstraintLayout-rooted status layout with one text label. The root is exposed twice,
 * through getRoot and as flightStatusLayout. Both inflate overloads end in bind, which casts the
 * root and then requires statusLabel to be present before building the holder.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FlightStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flightStatusLayout;

  @NonNull
  public final TextView statusLabel;

  private FlightStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flightStatusLayout, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.flightStatusLayout = flightStatusLayout;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. No parent is consulted and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_status, parent, false);
    // Precondition: a non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is assigned. On a root of the wrong type it
      // throws ClassCastException, never the missing-view exception, and it yields the same object
      // as rootView.
      ConstraintLayout flightStatusLayout = (ConstraintLayout) rootView;

      id = R.id.statusLabel;
      // This is the only real lookup. If it returns null, the break reaches the throw with id
      // naming statusLabel.
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      return new FlightStatusBinding((ConstraintLayout) rootView, flightStatusLayout, statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
