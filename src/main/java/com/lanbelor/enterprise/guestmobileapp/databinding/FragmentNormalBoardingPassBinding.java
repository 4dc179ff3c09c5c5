/*
 * Holds typed references to the views of the boarding pass layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_normal_boarding_pass and passes its root to bind. bind searches that tree for
 * twenty-two required child ids in a fixed order and calls the private constructor only after
 * every one is found. A missing id stops binding with a NullPointerException that names it, so any
 * instance that exists has every field filled. getRoot returns the ScrollView root, which is the
 * view a caller places on screen.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentNormalBoardingPassBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns; every public view field below is a
   * descendant found inside it by bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and is never null,
   * because bind throws instead of constructing when a lookup fails.
   */
  @NonNull
  public final ImageButton googleWalletButton;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTsaPrecheck;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDepGate;

  @NonNull
  public final TextView tvFlightArrCity;

  @NonNull
  public final TextView tvFlightArrCode;

  @NonNull
  public final TextView tvFlightBrTime;

  @NonNull
  public final TextView tvFlightCarryOn;

  @NonNull
  public final TextView tvFlightDepCity;

  @NonNull
  public final TextView tvFlightDepCode;

  @NonNull
  public final TextView tvFlightDepDate;

  @NonNull
  public final TextView tvFlightDepTime;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightSeat;

  @NonNull
  public final TextView tvFlightTextZone;

  @NonNull
  public final TextView tvFlightZone;

  @NonNull
  public final TextView tvInfant;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvSsfCode;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was actually
   * found in rootView before it reaches here.
   */
  private FragmentNormalBoardingPassBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton googleWalletButton, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgTsaPrecheck, @NonNull TextView textView1, @NonNull TextView tvDepGate,
      @NonNull TextView tvFlightArrCity, @NonNull TextView tvFlightArrCode,
      @NonNull TextView tvFlightBrTime, @NonNull TextView tvFlightCarryOn,
      @NonNull TextView tvFlightDepCity, @NonNull TextView tvFlightDepCode,
      @NonNull TextView tvFlightDepDate, @NonNull TextView tvFlightDepTime,
      @NonNull TextView tvFlightNo, @NonNull TextView tvFlightSeat,
      @NonNull TextView tvFlightTextZone, @NonNull TextView tvFlightZone, @NonNull TextView tvInfant,
      @NonNull TextView tvPassengerName, @NonNull TextView tvSecurity, @NonNull TextView tvSeq,
      @NonNull TextView tvSsfCode) {
    this.rootView = rootView;
    this.googleWalletButton = googleWalletButton;
    this.imgQrCode = imgQrCode;
    this.imgTsaPrecheck = imgTsaPrecheck;
    this.textView1 = textView1;
    this.tvDepGate = tvDepGate;
    this.tvFlightArrCity = tvFlightArrCity;
    this.tvFlightArrCode = tvFlightArrCode;
    this.tvFlightBrTime = tvFlightBrTime;
    this.tvFlightCarryOn = tvFlightCarryOn;
    this.tvFlightDepCity = tvFlightDepCity;
    this.tvFlightDepCode = tvFlightDepCode;
    this.tvFlightDepDate = tvFlightDepDate;
    this.tvFlightDepTime = tvFlightDepTime;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightSeat = tvFlightSeat;
    this.tvFlightTextZone = tvFlightTextZone;
    this.tvFlightZone = tvFlightZone;
    this.tvInfant = tvInfant;
    this.tvPassengerName = tvPassengerName;
    this.tvSecurity = tvSecurity;
    this.tvSeq = tvSeq;
    this.tvSsfCode = tvSsfCode;
  }

  /**
   * Satisfies the ViewBinding contract; the return type is narrowed to ScrollView, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from any
   * container; the caller attaches it later.
   */
  @NonNull
  public static FragmentNormalBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so the root gets layout params suited to it, while
    // attachment stays false; with true, LayoutInflater would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_normal_boarding_pass, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, not only one from inflate, so it can bind a view the
   * framework inflated; the root must be a ScrollView that contains every required id.
   */
  @NonNull
  public static FragmentNormalBoardingPassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives a break and still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup either continues or breaks out of this block; the success path returns from
    // inside it, so reaching the code after the block always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and the first missing id wins; for example, if img_qrCode
      // is absent, id stays at R.id.img_qrCode, the break skips the remaining twenty lookups, and
      // the message names img_qrCode.
      id = R.id.googleWalletButton;
      ImageButton googleWalletButton = rootView.findViewById(id);
      if (googleWalletButton == null) {
        break missingId;
      }

      id = R.id.img_qrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_tsa_precheck;
      ImageView imgTsaPrecheck = rootView.findViewById(id);
      if (imgTsaPrecheck == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_dep_gate;
      TextView tvDepGate = rootView.findViewById(id);
      if (tvDepGate == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_city;
      TextView tvFlightArrCity = rootView.findViewById(id);
      if (tvFlightArrCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_arr_code;
      TextView tvFlightArrCode = rootView.findViewById(id);
      if (tvFlightArrCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_br_time;
      TextView tvFlightBrTime = rootView.findViewById(id);
      if (tvFlightBrTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_carry_on;
      TextView tvFlightCarryOn = rootView.findViewById(id);
      if (tvFlightCarryOn == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_city;
      TextView tvFlightDepCity = rootView.findViewById(id);
      if (tvFlightDepCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_code;
      TextView tvFlightDepCode = rootView.findViewById(id);
      if (tvFlightDepCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_date;
      TextView tvFlightDepDate = rootView.findViewById(id);
      if (tvFlightDepDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_dep_time;
      TextView tvFlightDepTime = rootView.findViewById(id);
      if (tvFlightDepTime == null) {
        break missingId;
      }

      id = R.id.tv_flightNo;
      TextView tvFlightNo = rootView.findViewById(id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_flight_seat;
      TextView tvFlightSeat = rootView.findViewById(id);
      if (tvFlightSeat == null) {
        break missingId;
      }

      id = R.id.tv_flight_text_zone;
      TextView tvFlightTextZone = rootView.findViewById(id);
      if (tvFlightTextZone == null) {
        break missingId;
      }

      id = R.id.tv_flight_zone;
      TextView tvFlightZone = rootView.findViewById(id);
      if (tvFlightZone == null) {
        break missingId;
      }

      id = R.id.tv_infant;
      TextView tvInfant = rootView.findViewById(id);
      if (tvInfant == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = rootView.findViewById(id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvSeq;
      TextView tvSeq = rootView.findViewById(id);
      if (tvSeq == null) {
        break missingId;
      }

      id = R.id.tv_ssf_code;
      TextView tvSsfCode = rootView.findViewById(id);
      if (tvSsfCode == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type that still has every id
      // fails here with a ClassCastException, not the missing-view error.
      return new FragmentNormalBoardingPassBinding((ScrollView) rootView, googleWalletButton,
          imgQrCode, imgTsaPrecheck, textView1, tvDepGate, tvFlightArrCity, tvFlightArrCode,
          tvFlightBrTime, tvFlightCarryOn, tvFlightDepCity, tvFlightDepCode, tvFlightDepDate,
          tvFlightDepTime, tvFlightNo, tvFlightSeat, tvFlightTextZone, tvFlightZone, tvInfant,
          tvPassengerName, tvSecurity, tvSeq, tvSsfCode);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required non-null reference could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
