/*
 * Binds the view_flight_row layout, whose children are inflated straight into a parent the caller
 * supplies. The holder's root is therefore that parent, not a view the layout creates. bind looks
 * up the arrow image and the two text views, and throws naming the first one that is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewFlightRowBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was handed to bind; it has no fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView origin;

  private ViewFlightRowBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView destination, @NonNull TextView origin) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.destination = destination;
    this.origin = origin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
    inflater.inflate(R.layout.view_flight_row, parent);
    // Binds against parent, since the inflated views now live under it and no separate layout root
    // is kept.
    return bind(parent);
  }

  @NonNull
  public static ViewFlightRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      return new ViewFlightRowBinding(rootView, arrow, destination, origin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
