/*
 * Binds the item_seat_regular_empty layout: a LinearLayout root, also exposed as
 * regularNormalSeatLayout, holding a plain Button. That Button uses the same btnNormalSeat id as
 * the regular seat row but is typed Button rather than SeatView. bind finds the button by id and
 * throws with the id's resource name when it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSeatRegularEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button, whereas the same id in ItemSeatRegularBinding is a SeatView, so code written
   * against one binding's button type does not accept the other's.
   */
  @NonNull
  public final Button btnNormalSeat;

  @NonNull
  public final LinearLayout regularNormalSeatLayout;

  private ItemSeatRegularEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNormalSeat, @NonNull LinearLayout regularNormalSeatLayout) {
    this.rootView = rootView;
    this.btnNormalSeat = btnNormalSeat;
    this.regularNormalSeatLayout = regularNormalSeatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatRegularEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatRegularEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves only layout params. Attaching, when asked, goes through addView on that
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_seat_regular_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatRegularEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNormalSeat;
      // The search covers only rootView's subtree, so a view with this id elsewhere in the
      // hierarchy is not picked up.
      Button btnNormalSeat = rootView.findViewById(R.id.btnNormalSeat);
      if (btnNormalSeat == null) {
        break missingId;
      }

      // Same object as rootView; throws ClassCastException if the root is not a LinearLayout.
      LinearLayout regularNormalSeatLayout = (LinearLayout) rootView;

      return new ItemSeatRegularEmptyBinding((LinearLayout) rootView, btnNormalSeat,
          regularNormalSeatLayout);
    }
    // With a single lookup, the failing id can only be btnNormalSeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
