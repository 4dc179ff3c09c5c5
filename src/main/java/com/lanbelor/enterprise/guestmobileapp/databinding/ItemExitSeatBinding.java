/*
 * Wraps a seat item from item_exit_seat, a LinearLayout root that contains a SeatView. The inflate
 * overloads create the tree and defer to bind. bind requires the SeatView to be present and
 * returns a holder that exposes the root twice, as rootView and as exitSeatLayout.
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

public final class ItemExitSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeatView btnExitSeat;

  @NonNull
  public final LinearLayout exitSeatLayout;

  private ItemExitSeatBinding(@NonNull LinearLayout rootView, @NonNull SeatView btnExitSeat,
      @NonNull LinearLayout exitSeatLayout) {
    this.rootView = rootView;
    this.btnExitSeat = btnExitSeat;
    this.exitSeatLayout = exitSeatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the one-argument overload is sure to pass a null parent without failing, because it
    // also passes attachToParent false; otherwise addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exit_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if btnExitSeat is absent, the break carries this id
      // to the error message.
      id = R.id.btnExitSeat;
      SeatView btnExitSeat = rootView.findViewById(id);
      if (btnExitSeat == null) {
        break missingId;
      }

      LinearLayout exitSeatLayout = (LinearLayout) rootView;

      return new ItemExitSeatBinding((LinearLayout) rootView, btnExitSeat, exitSeatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
