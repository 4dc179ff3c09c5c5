/*
 * Binds the fragment_checkin layout: a RelativeLayout root, a check-in button, three EditText
 * fields and a LinearLayout. layoutCheckIn is not a separate child but the root itself, so it and
 * getRoot() return the same object. Inflation and binding follow the usual sequence: inflate
 * detached, optionally add to a parent, then look up the children by id and throw on the first
 * missing one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentCheckinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final EditText etConfirmationCode;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * The same instance as rootView, so a change made through either reference affects the same
   * view.
   */
  @NonNull
  public final RelativeLayout layoutCheckIn;

  @NonNull
  public final LinearLayout parentLayoutDetails;

  private FragmentCheckinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckIn,
      @NonNull EditText etConfirmationCode, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull RelativeLayout layoutCheckIn,
      @NonNull LinearLayout parentLayoutDetails) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.etConfirmationCode = etConfirmationCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutCheckIn = layoutCheckIn;
    this.parentLayoutDetails = parentLayoutDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned as the layout's own RelativeLayout. A non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinBinding bind(@NonNull View rootView) {
    int id;
    // Five views are looked up by id; layoutCheckIn is taken from the root without a lookup.
    missingId: {
      id = R.id.btn_check_in;
      Button btnCheckIn = rootView.findViewById(id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.et_confirmation_code;
      EditText etConfirmationCode = rootView.findViewById(id);
      if (etConfirmationCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      // The root view itself is the layout_check_in container.
      RelativeLayout layoutCheckIn = (RelativeLayout) rootView;

      // id is not updated for layoutCheckIn, because it needs no lookup. The cast just above runs
      // first, so a root that is not a RelativeLayout throws ClassCastException before
      // parent_layout_details is checked.
      id = R.id.parent_layout_details;
      LinearLayout parentLayoutDetails = rootView.findViewById(id);
      if (parentLayoutDetails == null) {
        break missingId;
      }

      // layoutCheckIn and the root argument are the same object, passed twice.
      return new FragmentCheckinBinding((RelativeLayout) rootView, btnCheckIn, etConfirmationCode,
          etFirstName, etLastName, layoutCheckIn, parentLayoutDetails);
    }
    // id can only name one of the five looked-up views, since layoutCheckIn never reaches this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
