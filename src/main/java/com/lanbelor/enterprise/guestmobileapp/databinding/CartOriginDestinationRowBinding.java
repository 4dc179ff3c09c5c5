/*
 * Binds the cart_origin_destination_row layout, a ConstraintLayout row with origin and destination
 * text views and an arrow image. inflate inflates the row and delegates to bind. bind resolves the
 * three children in the order arrow, destination, origin and constructs the holder only when all
 * three are present.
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

public final class CartOriginDestinationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so a layout without it reports imvRightArrow whatever the state of the
   * text views.
   */
  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  private CartOriginDestinationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvRightArrow, @NonNull TextView tvDestination,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.imvRightArrow = imvRightArrow;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOriginDestinationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOriginDestinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is the row root itself; with attachToParent
    // true the row is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.cart_origin_destination_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOriginDestinationRowBinding bind(@NonNull View rootView) {
    int id;
    // On any miss id keeps the absent view's id; for example, without tvOrigin the first two
    // lookups pass, id is R.id.tvOrigin, and the message names that entry.
    missingId: {
      id = R.id.imvRightArrow;
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view inflated from a layout with
      // another root type throws ClassCastException.
      return new CartOriginDestinationRowBinding((ConstraintLayout) rootView, imvRightArrow,
          tvDestination, tvOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
