/*
 * Binds the flight status form layout, whose root is a RelativeLayout, to typed fields for the
 * flight number input, the date picker parts, the departure and arrival rows and the check-status
 * button. inflate builds the tree and hands it to bind. bind resolves each child in a fixed order,
 * stops at the first one that is absent and builds the binding only when all are found. The fields
 * are final, so the binding is a fixed set of view references for the life of that tree.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentFlightStatusNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final EditText etFlightNumber;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutTo;

  /**
   * Holds the same object that getRoot returns, under a second name, not a separate child view.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView roundOneImg;

  @NonNull
  public final Spinner spinnerDate;

  @NonNull
  public final TextView tvArrvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Despite its tv prefix this is a TextInputLayout, not a TextView; etFlightNumber is found by
   * its own lookup and holds the EditText.
   */
  @NonNull
  public final TextInputLayout tvFlightNumber;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Private; bind is the only caller, and it passes each argument only after finding it non-null.
   */
  private FragmentFlightStatusNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckStatus, @NonNull EditText etFlightNumber, @NonNull ImageView imgDate,
      @NonNull RelativeLayout layoutDate, @NonNull LinearLayout layoutFrom,
      @NonNull LinearLayout layoutTo, @NonNull RelativeLayout mainContent,
      @NonNull ImageView roundOneImg, @NonNull Spinner spinnerDate, @NonNull TextView tvArrvName,
      @NonNull TextView tvDate, @NonNull TextView tvDeptName, @NonNull TextInputLayout tvFlightNumber,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.etFlightNumber = etFlightNumber;
    this.imgDate = imgDate;
    this.layoutDate = layoutDate;
    this.layoutFrom = layoutFrom;
    this.layoutTo = layoutTo;
    this.mainContent = mainContent;
    this.roundOneImg = roundOneImg;
    this.spinnerDate = spinnerDate;
    this.tvArrvName = tvArrvName;
    this.tvDate = tvDate;
    this.tvDeptName = tvDeptName;
    this.tvFlightNumber = tvFlightNumber;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; when
    // attachToParent is true the view is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flight_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightStatusNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order written, and a break leaves the block at once, so only the first
    // missing view is reported; if both tv_date and tv_to were absent, the message would name
    // tv_date.
    missingId: {
      id = R.id.btn_check_status;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.et_flight_number;
      EditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_from;
      LinearLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layout_to;
      LinearLayout layoutTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTo == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as mainContent, so this entry can never
      // raise the missing-view error, and the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.round_one_img;
      ImageView roundOneImg = ViewBindings.findChildViewById(rootView, id);
      if (roundOneImg == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      Spinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.tv_arrv_name;
      TextView tvArrvName = ViewBindings.findChildViewById(rootView, id);
      if (tvArrvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_flight_number;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but of another class fails with ClassCastException instead of returning null.
      TextInputLayout tvFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      return new FragmentFlightStatusNewBinding((RelativeLayout) rootView, btnCheckStatus,
          etFlightNumber, imgDate, layoutDate, layoutFrom, layoutTo, mainContent, roundOneImg,
          spinnerDate, tvArrvName, tvDate, tvDeptName, tvFlightNumber, tvFrom, tvTo);
    }
    // Reached only through a break, so id names the lookup that just returned null, and the
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
