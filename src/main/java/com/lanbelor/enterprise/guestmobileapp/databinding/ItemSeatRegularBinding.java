/*
 * Binds the item_seat_regular layout: a LinearLayout root, also exposed as regularSeatLayout, and
 * one SeatView child btnNormalSeat found by id. The inflate overloads inflate the layout and defer
 * to bind. bind throws, naming the id, if the SeatView is missing; otherwise it returns a holder
 * whose root and regularSeatLayout fields are the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatView;

public final class ItemSeatRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SeatView, so the view with this id must be a SeatView or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SeatView btnNormalSeat;

  @NonNull
  public final LinearLayout regularSeatLayout;

  private ItemSeatRegularBinding(@NonNull LinearLayout rootView, @NonNull SeatView btnNormalSeat,
      @NonNull LinearLayout regularSeatLayout) {
    this.rootView = rootView;
    this.btnNormalSeat = btnNormalSeat;
    this.regularSeatLayout = regularSeatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; attaching, when requested,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_seat_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatRegularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNormalSeat;
      SeatView btnNormalSeat = rootView.findViewById(R.id.btnNormalSeat);
      if (btnNormalSeat == null) {
        break missingId;
      }

      // No lookup is needed: this is a second typed reference to rootView itself.
      LinearLayout regularSeatLayout = (LinearLayout) rootView;

      return new ItemSeatRegularBinding((LinearLayout) rootView, btnNormalSeat, regularSeatLayout);
    }
    // btnNormalSeat is the only id this block can fail on, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
