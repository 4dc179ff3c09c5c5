/*
 * Wraps the flight_availability_umnr_view layout, whose ConstraintLayout root holds one required
 * TextView for the message. inflate builds the hierarchy and passes the root to bind, which finds
 * that TextView by id or throws naming its resource.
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

public final class FlightAvailabilityUmnrViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewUmnrMessage;

  private FlightAvailabilityUmnrViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewUmnrMessage) {
    this.rootView = rootView;
    this.textViewUmnrMessage = textViewUmnrMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAvailabilityUmnrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAvailabilityUmnrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root instead of the parent;
    // attachToParent is honored by the addView call after it.
    View root = inflater.inflate(R.layout.flight_availability_umnr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAvailabilityUmnrViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported below.
    int id;
    missingId: {
      // With a single lookup, the only id the exception can name is text_view_umnr_message.
      id = R.id.text_view_umnr_message;
      TextView textViewUmnrMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUmnrMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FlightAvailabilityUmnrViewBinding((ConstraintLayout) rootView,
          textViewUmnrMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
