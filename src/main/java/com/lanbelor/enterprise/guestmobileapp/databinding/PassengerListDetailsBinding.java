/*
 * Gives typed fields for the passenger_list_details layout, whose root is a LinearLayout. inflate
 * passes the inflated root to bind, which uses the root itself as parentLayout. bind then looks up
 * four TextViews in order and throws with the resource name of the first one it cannot find.
 * Otherwise it builds the binding from the root and the four views.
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

/**
 * Use the {@link #inflate} method to create an instance of
 * this class.
 *
 */
public final class PassengerListDetailsBinding implements ViewBinding {
  /**
   * Same object as parentLayout, because bind passes the root, cast to LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvCarryOnPassenger;

  @NonNull
  public final TextView tvCheckedPassenger;

  @NonNull
  public final TextView tvNameOfPassenger;

  @NonNull
  public final TextView tvSeatOfPassenger;

  private PassengerListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvCarryOnPassenger,
      @NonNull TextView tvCheckedPassenger, @NonNull TextView tvNameOfPassenger,
      @NonNull TextView tvSeatOfPassenger) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tvCarryOnPassenger = tvCarryOnPassenger;
    this.tvCheckedPassenger = tvCheckedPassenger;
    this.tvNameOfPassenger = tvNameOfPassenger;
    this.tvSeatOfPassenger = tvSeatOfPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes get no LayoutParams from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. The attaching is done
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.passenger_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerListDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root serves as parentLayout with no lookup. This cast runs before any id check, so a
      // root of another class fails with ClassCastException before any missing view can be
      // reported.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // id is updated before each lookup, so after a break it names the absent TextView that comes
      // first in this order.
      id = R.id.tvCarryOnPassenger;
      TextView tvCarryOnPassenger = rootView.findViewById(id);
      if (tvCarryOnPassenger == null) {
        break missingId;
      }

      id = R.id.tvCheckedPassenger;
      TextView tvCheckedPassenger = rootView.findViewById(id);
      if (tvCheckedPassenger == null) {
        break missingId;
      }

      id = R.id.tvNameOfPassenger;
      TextView tvNameOfPassenger = rootView.findViewById(id);
      if (tvNameOfPassenger == null) {
        break missingId;
      }

      id = R.id.tvSeatOfPassenger;
      TextView tvSeatOfPassenger = rootView.findViewById(id);
      if (tvSeatOfPassenger == null) {
        break missingId;
      }

      return new PassengerListDetailsBinding((LinearLayout) rootView, parentLayout,
          tvCarryOnPassenger, tvCheckedPassenger, tvNameOfPassenger, tvSeatOfPassenger);
    }
    // id is always assigned at this point, because the block can only be left without returning
    // through a break that follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
