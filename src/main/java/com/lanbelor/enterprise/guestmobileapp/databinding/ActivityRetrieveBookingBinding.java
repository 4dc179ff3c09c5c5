/*
 * Binds the booking retrieval screen's layout, giving callers direct references to its button,
 * error text and two linear layouts. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks three ids and then either returns an instance or throws, naming the first
 * missing one. The root itself doubles as layoutRetrievetrip, so that field and getRoot return the
 * same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityRetrieveBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetrieveBooking;

  @NonNull
  public final TextView errorInfoText;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRetrievetrip;

  @NonNull
  public final LinearLayout parentLayoutRetrieve;

  private ActivityRetrieveBookingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetrieveBooking, @NonNull TextView errorInfoText,
      @NonNull LinearLayout layoutRetrievetrip, @NonNull LinearLayout parentLayoutRetrieve) {
    this.rootView = rootView;
    this.btnRetrieveBooking = btnRetrieveBooking;
    this.errorInfoText = errorInfoText;
    this.layoutRetrievetrip = layoutRetrievetrip;
    this.parentLayoutRetrieve = parentLayoutRetrieve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrieveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrieveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrieve_booking, parent, false);
    // attachToParent true needs a non-null parent; addView then places the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrieveBookingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_retrieve_booking;
      Button btnRetrieveBooking = rootView.findViewById(id);
      if (btnRetrieveBooking == null) {
        break missingId;
      }

      id = R.id.error_info_text;
      TextView errorInfoText = rootView.findViewById(id);
      if (errorInfoText == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and used, so a root that is not a LinearLayout
      // fails with ClassCastException at this step, before parent_layout_retrieve is looked up.
      LinearLayout layoutRetrievetrip = (LinearLayout) rootView;

      id = R.id.parent_layout_retrieve;
      LinearLayout parentLayoutRetrieve = rootView.findViewById(id);
      if (parentLayoutRetrieve == null) {
        break missingId;
      }

      return new ActivityRetrieveBookingBinding((LinearLayout) rootView, btnRetrieveBooking,
          errorInfoText, layoutRetrievetrip, parentLayoutRetrieve);
    }
    // Example: if error_info_text is missing, btn_retrieve_booking has already passed, id holds
    // R.id.error_info_text, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
