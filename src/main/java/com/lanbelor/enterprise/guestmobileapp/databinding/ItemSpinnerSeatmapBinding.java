/*
 * Holds the item_spinner_seatmap row: a LinearLayout root with one TextView tvPassengerName. Its
 * fields match the seat-map dropdown row's, but it is inflated from its own layout. The inflate
 * overloads hand the new tree to bind, which resolves the TextView by id and throws, naming the
 * id, if it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSpinnerSeatmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPassengerName;

  private ItemSpinnerSeatmapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPassengerName) {
    this.rootView = rootView;
    this.tvPassengerName = tvPassengerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the addView below needs
    // it non-null.
    View root = inflater.inflate(R.layout.item_spinner_seatmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSeatmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPassengerName;
      // Searches only within this row's subtree, so the same id used in the dropdown row does not
      // clash.
      TextView tvPassengerName = rootView.findViewById(R.id.tvPassengerName);
      if (tvPassengerName == null) {
        break missingId;
      }

      // Casting the root requires item_spinner_seatmap to have a LinearLayout at its top.
      return new ItemSpinnerSeatmapBinding((LinearLayout) rootView, tvPassengerName);
    }
    // Resolves the numeric id to its package:id/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
