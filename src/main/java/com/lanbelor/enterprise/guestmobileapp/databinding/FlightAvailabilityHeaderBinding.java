/*
 * Gives typed access to the flight_availability_header layout: origin and destination texts, an
 * arrow image, a dates-and-travelers text and an edit text, plus the header container. bind looks
 * up five children by id in order, uses the root itself as the container, and then calls the
 * private constructor. The first child it cannot find ends the block and is named in a
 * NullPointerException. Both inflate overloads build the hierarchy from the layout and pass its
 * root to bind.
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

public final class FlightAvailabilityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idDatesAndTravelers;

  @NonNull
  public final TextView idEdit;

  /**
   * Same object as the private rootView, given a public field of its own.
   */
  @NonNull
  public final ConstraintLayout idHeaderContainer;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewOrigin;

  private FlightAvailabilityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idDatesAndTravelers, @NonNull TextView idEdit,
      @NonNull ConstraintLayout idHeaderContainer, @NonNull ImageView imageViewArrow,
      @NonNull TextView textViewDestination, @NonNull TextView textViewOrigin) {
    this.rootView = rootView;
    this.idDatesAndTravelers = idDatesAndTravelers;
    this.idEdit = idEdit;
    this.idHeaderContainer = idHeaderContainer;
    this.imageViewArrow = imageViewArrow;
    this.textViewDestination = textViewDestination;
    this.textViewOrigin = textViewOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightAvailabilityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightAvailabilityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root, not the parent; the
    // optional attach then happens once, through addView.
    View root = inflater.inflate(R.layout.flight_availability_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightAvailabilityHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.idDatesAndTravelers;
      TextView idDatesAndTravelers = ViewBindings.findChildViewById(rootView, id);
      if (idDatesAndTravelers == null) {
        break missingId;
      }

      id = R.id.idEdit;
      TextView idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      // The container is the root, so no lookup runs and id stays at R.id.idEdit until the next
      // assignment; a root of another type fails this cast with ClassCastException.
      ConstraintLayout idHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      // This is the last lookup. If only text_view_origin is missing, the four earlier children
      // are found and then discarded, and the message names text_view_origin.
      id = R.id.text_view_origin;
      TextView textViewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrigin == null) {
        break missingId;
      }

      return new FlightAvailabilityHeaderBinding((ConstraintLayout) rootView, idDatesAndTravelers,
          idEdit, idHeaderContainer, imageViewArrow, textViewDestination, textViewOrigin);
    }
    // id holds whichever id was tried last, so the message names exactly one missing child even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
