/*
 * Binds the views of the get-trip layout. Its LinearLayout root carries a continue-booking button,
 * three EditText fields for confirmation code, first and last name, a progress area with a
 * ProgressBar and a TextView, and two nested LinearLayout containers. inflate creates the view
 * tree and hands it to bind; bind can also be called on an existing view of the same layout. Nine
 * ids are resolved with findViewById, and one field, layoutAddtrip, is the root itself. Any
 * missing id leaves the labelled block and surfaces as a NullPointerException with the resource
 * name, so a partly built binding never escapes.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityGetTripBinding implements ViewBinding {
  /**
   * Same instance as layoutAddtrip; bind sets both from the view passed to it.
   */
  private final LinearLayout rootView;

  public final Button btnContinueBooking;

  public final EditText etConfirmationCode;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final LinearLayout layoutAddtrip;

  public final LinearLayout linearShowProgressbar;

  public final ProgressBar myProgress;

  public final TextView myTextProgress;

  public final LinearLayout parentLayoutDetails;

  public final LinearLayout parentLayoutReview;

  /**
   * Parameter order matches the call in bind, which passes the root twice: first cast for
   * rootView, then again as layoutAddtrip.
   */
  private ActivityGetTripBinding(LinearLayout rootView, Button btnContinueBooking,
      EditText etConfirmationCode, EditText etFirstName, EditText etLastName,
      LinearLayout layoutAddtrip, LinearLayout linearShowProgressbar, ProgressBar myProgress,
      TextView myTextProgress, LinearLayout parentLayoutDetails, LinearLayout parentLayoutReview) {
    this.rootView = rootView;
    this.btnContinueBooking = btnContinueBooking;
    this.etConfirmationCode = etConfirmationCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutAddtrip = layoutAddtrip;
    this.linearShowProgressbar = linearShowProgressbar;
    this.myProgress = myProgress;
    this.myTextProgress = myTextProgress;
    this.parentLayoutDetails = parentLayoutDetails;
    this.parentLayoutReview = parentLayoutReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; attaching with addView
    // afterwards still hands bind the right view, whereas attachToRoot true would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_get_trip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetTripBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_continue_booking;
      Button btnContinueBooking = (Button) rootView.findViewById(id);
      if (btnContinueBooking == null) {
        break missingId;
      }

      id = R.id.et_confirmation_code;
      EditText etConfirmationCode = (EditText) rootView.findViewById(id);
      if (etConfirmationCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = (EditText) rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = (EditText) rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      // Taken from the root directly, so this step has no null check and cannot trigger the
      // missing-id path.
      LinearLayout layoutAddtrip = (LinearLayout) rootView;

      id = R.id.linear_show_progressbar;
      LinearLayout linearShowProgressbar = (LinearLayout) rootView.findViewById(id);
      if (linearShowProgressbar == null) {
        break missingId;
      }

      id = R.id.myProgress;
      ProgressBar myProgress = (ProgressBar) rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.myTextProgress;
      TextView myTextProgress = (TextView) rootView.findViewById(id);
      if (myTextProgress == null) {
        break missingId;
      }

      id = R.id.parent_layout_details;
      LinearLayout parentLayoutDetails = (LinearLayout) rootView.findViewById(id);
      if (parentLayoutDetails == null) {
        break missingId;
      }

      id = R.id.parent_layout_review;
      LinearLayout parentLayoutReview = (LinearLayout) rootView.findViewById(id);
      if (parentLayoutReview == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityGetTripBinding((LinearLayout) rootView, btnContinueBooking,
          etConfirmationCode, etFirstName, etLastName, layoutAddtrip, linearShowProgressbar,
          myProgress, myTextProgress, parentLayoutDetails, parentLayoutReview);
    }
    // For example, a layout lacking myProgress reaches this point with id equal to
    // R.id.myProgress, and the message ends with the full name in the package:id/myProgress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
