/*
 * Holds typed references for a seat item inflated from item_bfs_seat: a LinearLayout root
 * containing a SeatView. The inflate overloads build the tree and pass it to bind. bind finds the
 * SeatView by id, fails with a NullPointerException naming that id if it is absent, and otherwise
 * returns a holder whose fields never change.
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

public final class ItemBfsSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeatView imgBtnBFSSeat;

  @NonNull
  public final LinearLayout regularBFSSeatLayout;

  private ItemBfsSeatBinding(@NonNull LinearLayout rootView, @NonNull SeatView imgBtnBFSSeat,
      @NonNull LinearLayout regularBFSSeatLayout) {
    this.rootView = rootView;
    this.imgBtnBFSSeat = imgBtnBFSSeat;
    this.regularBFSSeatLayout = regularBFSSeatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfsSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfsSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; with true, inflate would return
    // parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_bfs_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfsSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBtnBFSSeat;
      SeatView imgBtnBFSSeat = rootView.findViewById(id);
      if (imgBtnBFSSeat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-id error.
      LinearLayout regularBFSSeatLayout = (LinearLayout) rootView;

      return new ItemBfsSeatBinding((LinearLayout) rootView, imgBtnBFSSeat, regularBFSSeatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
