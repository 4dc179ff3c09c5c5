/*
 * Gives typed access to the fragment_by_number layout, a ScrollView root holding a button, an
 * EditText, a TextInputLayout, a spinner and a date label. inflate inflates the layout detached
 * and can append it to a parent. bind then looks up the five children in order and fails fast on
 * the first one that is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentByNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final EditText etFlightNumber;

  @NonNull
  public final Spinner spinnerDate;

  /**
   * Bound by its own id, text_input_layout23. It is not derived from etFlightNumber, and bind
   * fails if either one is absent.
   */
  @NonNull
  public final TextInputLayout textInputLayout23;

  @NonNull
  public final TextView tvDate;

  private FragmentByNumberBinding(@NonNull ScrollView rootView, @NonNull Button btnCheckStatus,
      @NonNull EditText etFlightNumber, @NonNull Spinner spinnerDate,
      @NonNull TextInputLayout textInputLayout23, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.etFlightNumber = etFlightNumber;
    this.spinnerDate = spinnerDate;
    this.textInputLayout23 = textInputLayout23;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned unchanged. A parent, when given, is used for
    // layout parameters, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_by_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentByNumberBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the error path, so the order of these checks decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.btn_check_status;
      Button btnCheckStatus = rootView.findViewById(id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      // Found as a plain EditText under its own id, whatever view encloses it in the layout.
      id = R.id.etFlightNumber;
      EditText etFlightNumber = rootView.findViewById(id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = rootView.findViewById(id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout23;
      TextInputLayout textInputLayout23 = rootView.findViewById(id);
      if (textInputLayout23 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; a root that is not a ScrollView
      // throws ClassCastException at this cast.
      return new FragmentByNumberBinding((ScrollView) rootView, btnCheckStatus, etFlightNumber,
          spinnerDate, textInputLayout23, tvDate);
    }
    // If etFlightNumber is missing, only btn_check_status has been found, so id is
    // R.id.etFlightNumber at the break and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
