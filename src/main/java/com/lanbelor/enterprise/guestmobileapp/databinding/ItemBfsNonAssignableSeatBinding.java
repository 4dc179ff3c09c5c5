/*
 * Wraps one seat item whose LinearLayout root holds a Button, giving typed access to both. Either
 * inflate overload builds the tree from item_bfs_non_assignable_seat and hands it to bind, or a
 * caller passes an existing root to bind directly. bind looks up the button, checks it, and builds
 * a holder whose fields never change.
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

public final class ItemBfsNonAssignableSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNonAssignableSeat;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout regularNONAssignableSeatLayout;

  private ItemBfsNonAssignableSeatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNonAssignableSeat, @NonNull LinearLayout regularNONAssignableSeatLayout) {
    this.rootView = rootView;
    this.btnNonAssignableSeat = btnNonAssignableSeat;
    this.regularNONAssignableSeatLayout = regularNONAssignableSeatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBfsNonAssignableSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBfsNonAssignableSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // the attaching, throwing NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_bfs_non_assignable_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBfsNonAssignableSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the missing view's id for the exception
    // message.
    missingId: {
      id = R.id.btnNonAssignableSeat;
      Button btnNonAssignableSeat = rootView.findViewById(id);
      if (btnNonAssignableSeat == null) {
        break missingId;
      }

      LinearLayout regularNONAssignableSeatLayout = (LinearLayout) rootView;

      return new ItemBfsNonAssignableSeatBinding((LinearLayout) rootView, btnNonAssignableSeat,
          regularNONAssignableSeatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
