/*
 * Gives typed access to the item_non_assignable_seat layout, whose LinearLayout root contains one
 * required Button. inflate creates the tree and passes its root to bind, which finds
 * btnNonAssignableSeat and stores the root twice, as rootView and as
 * regularNONAssignableSeatLayout. The button lookup is the only check that can fail with the
 * missing-view exception.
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

public final class ItemNonAssignableSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNonAssignableSeat;

  @NonNull
  public final LinearLayout regularNONAssignableSeatLayout;

  private ItemNonAssignableSeatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNonAssignableSeat,
      @NonNull LinearLayout regularNONAssignableSeatLayout) {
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
  public static ItemNonAssignableSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonAssignableSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done by addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_non_assignable_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonAssignableSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNonAssignableSeat;
      Button btnNonAssignableSeat = rootView.findViewById(id);
      if (btnNonAssignableSeat == null) {
        break missingId;
      }

      // Not found by id: the root itself is used, so this field and getRoot() return the same
      // LinearLayout, and any other root type throws ClassCastException.
      LinearLayout regularNONAssignableSeatLayout = (LinearLayout) rootView;

      return new ItemNonAssignableSeatBinding((LinearLayout) rootView, btnNonAssignableSeat,
          regularNONAssignableSeatLayout);
    }
    // Reached only when the button lookup fails, so this always resolves btnNonAssignableSeat's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
