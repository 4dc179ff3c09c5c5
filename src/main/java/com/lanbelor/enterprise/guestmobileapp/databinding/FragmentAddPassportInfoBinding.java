/*
 * Looks up the three views of fragment_add_passport_info under a ConstraintLayout root and holds
 * them in final fields. inflate creates the view tree without attaching it and, on request, adds
 * it to the parent itself, then hands the root to bind. bind looks the views up in a fixed order
 * and either returns a complete binding or throws naming the first id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentAddPassportInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassportNumber;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final TextInputLayout textInputPassportNumber;

  private FragmentAddPassportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassportNumber, @NonNull Spinner spinnerTitle,
      @NonNull TextInputLayout textInputPassportNumber) {
    this.rootView = rootView;
    this.etPassportNumber = etPassportNumber;
    this.spinnerTitle = spinnerTitle;
    this.textInputPassportNumber = textInputPassportNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_passport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPassportInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of the labelled block and skips the constructor; for example,
    // if spinner_title is absent, id still holds R.id.spinner_title and text_input_passport_number
    // is never searched.
    missingId: {
      id = R.id.et_passport_number;
      EditText etPassportNumber = rootView.findViewById(id);
      if (etPassportNumber == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      Spinner spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.text_input_passport_number;
      TextInputLayout textInputPassportNumber = rootView.findViewById(id);
      if (textInputPassportNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new FragmentAddPassportInfoBinding((ConstraintLayout) rootView, etPassportNumber,
          spinnerTitle, textInputPassportNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
