/*
 * Binds the flight detail fragment layout, fifteen TextViews under a LinearLayout root. inflate
 * builds the layout without attaching it, adds it to the parent when asked, and passes it to bind.
 * bind looks up each TextView by id in a fixed order and stops at the first one missing, turning
 * its id into a resource name for the NullPointerException it throws. A returned binding therefore
 * always holds non-null references to all fifteen views. The class keeps no other state, and
 * filling the texts is left to callers.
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
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentFlightDetailBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The odd spelling of the field follows its layout id, tv_fligh_type, so renaming either breaks
   * the lookup or every caller that uses the field.
   */
  @NonNull
  public final TextView tvFlighType;

  @NonNull
  public final TextView tvFlightArrDate;

  @NonNull
  public final TextView tvFlightArrTime;

  /**
   * Bound as a separate TextView from tvFlightArrTime, under its own id. The two are independent
   * views, and this class does nothing to keep them in step.
   */
  @NonNull
  public final TextView tvFlightArrTimeRed;

  @NonNull
  public final TextView tvFlightDepDate;

  @NonNull
  public final TextView tvFlightDepTime;

  @NonNull
  public final TextView tvFlightFrom;

  @NonNull
  public final TextView tvFlightFromCode;

  @NonNull
  public final TextView tvFlightLate;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightOntime;

  @NonNull
  public final TextView tvFlightOverLayTime;

  @NonNull
  public final TextView tvFlightTo;

  @NonNull
  public final TextView tvFlightToCode;

  @NonNull
  public final TextView tvFlightTravelTime;

  /**
   * Private so that only bind, after every check has passed, can build an instance. The argument
   * order must match the field order used in the call at the end of bind.
   */
  private FragmentFlightDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlighType,
      @NonNull TextView tvFlightArrDate, @NonNull TextView tvFlightArrTime,
      @NonNull TextView tvFlightArrTimeRed, @NonNull TextView tvFlightDepDate,
      @NonNull TextView tvFlightDepTime, @NonNull TextView tvFlightFrom,
      @NonNull TextView tvFlightFromCode, @NonNull TextView tvFlightLate,
      @NonNull TextView tvFlightNo, @NonNull TextView tvFlightOntime,
      @NonNull TextView tvFlightOverLayTime, @NonNull TextView tvFlightTo,
      @NonNull TextView tvFlightToCode, @NonNull TextView tvFlightTravelTime) {
    this.rootView = rootView;
    this.tvFlighType = tvFlighType;
    this.tvFlightArrDate = tvFlightArrDate;
    this.tvFlightArrTime = tvFlightArrTime;
    this.tvFlightArrTimeRed = tvFlightArrTimeRed;
    this.tvFlightDepDate = tvFlightDepDate;
    this.tvFlightDepTime = tvFlightDepTime;
    this.tvFlightFrom = tvFlightFrom;
    this.tvFlightFromCode = tvFlightFromCode;
    this.tvFlightLate = tvFlightLate;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightOntime = tvFlightOntime;
    this.tvFlightOverLayTime = tvFlightOverLayTime;
    this.tvFlightTo = tvFlightTo;
    this.tvFlightToCode = tvFlightToCode;
    this.tvFlightTravelTime = tvFlightTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. The addView call
    // below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id at the
    // view that was not found. For example, a missing tv_flight_late skips every later lookup and
    // reports that id.
    missingId: {
      id = R.id.tv_fligh_type;
      TextView tvFlighType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlighType == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_date;
      TextView tvFlightArrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time;
      TextView tvFlightArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_time_red;
      TextView tvFlightArrTimeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightArrTimeRed == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_date;
      TextView tvFlightDepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDepDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_time;
      TextView tvFlightDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDepTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_from;
      TextView tvFlightFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightFrom == null) {
        break missingId;
      }

      id = R.id.tv_flight_from_code;
      TextView tvFlightFromCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightFromCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_late;
      TextView tvFlightLate = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightLate == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_flight_ontime;
      TextView tvFlightOntime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightOntime == null) {
        break missingId;
      }

      // The id uses mixed case, tv_flight_overLay_time, and must be written exactly this way here.
      id = R.id.tv_flight_overLay_time;
      TextView tvFlightOverLayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightOverLayTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_to;
      TextView tvFlightTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTo == null) {
        break missingId;
      }

      id = R.id.tv_flight_to_code;
      TextView tvFlightToCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightToCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_travel_time;
      TextView tvFlightTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTravelTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed the root of a
      // different layout.
      return new FragmentFlightDetailBinding((LinearLayout) rootView, tvFlighType, tvFlightArrDate,
          tvFlightArrTime, tvFlightArrTimeRed, tvFlightDepDate, tvFlightDepTime, tvFlightFrom,
          tvFlightFromCode, tvFlightLate, tvFlightNo, tvFlightOntime, tvFlightOverLayTime,
          tvFlightTo, tvFlightToCode, tvFlightTravelTime);
    }
    // Runs only when a lookup failed, since the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
