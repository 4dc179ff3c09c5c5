/*
 * Binds the additional-services screen: `inflate` builds the view tree from the
 * additional_services layout, and `bind` resolves eighteen child views by id before wrapping them
 * in a holder with final public fields. Callers reach the root LinearLayout only through
 * `getRoot`, while the scroll view, nine switches, seven text views and one spinner are exposed
 * directly. The one-argument `inflate` forwards to the three-argument one, which always ends in
 * `bind`, so no instance exists unless every required view was found.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * The Class AdditionalServicesBinding for the additional services layout.
 */

public final class AdditionalServicesBinding implements ViewBinding {
  /**
   * Exposed only through `getRoot`. It is the same object `bind` received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView additionalServicessScroll;

  @NonNull
  public final Switch gateHelpSwitch;

  @NonNull
  public final TextView guidelineWarningTv;

  @NonNull
  public final Switch hearingDisabilitySwitch;

  @NonNull
  public final Switch immobileSwitch;

  @NonNull
  public final TextView intimationRequestTv;

  @NonNull
  public final Switch otherPocSwitch;

  @NonNull
  public final Spinner ownWheelchair;

  @NonNull
  public final Switch pocSwitch;

  @NonNull
  public final TextView pocWarningTv;

  @NonNull
  public final TextView requirementsWarningTv;

  @NonNull
  public final Switch seatHelpSwitch;

  @NonNull
  public final Switch serviceAnimalSwitch;

  @NonNull
  public final TextView specialServicesTv;

  @NonNull
  public final Switch visionDisabilitySwitch;

  @NonNull
  public final Switch voluntaryServiceSwitch;

  @NonNull
  public final TextView voluntaryServicesTv;

  @NonNull
  public final TextView wheelChairTv;

  /**
   * Private and only called from the end of `bind`. Nine parameters are Switch and seven are
   * TextView, so swapping two arguments of the same type would still compile yet wire fields to
   * the wrong views. The argument order in `bind` must match this parameter list exactly.
   */
  private AdditionalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView additionalServicessScroll, @NonNull Switch gateHelpSwitch,
      @NonNull TextView guidelineWarningTv, @NonNull Switch hearingDisabilitySwitch,
      @NonNull Switch immobileSwitch, @NonNull TextView intimationRequestTv,
      @NonNull Switch otherPocSwitch, @NonNull Spinner ownWheelchair, @NonNull Switch pocSwitch,
      @NonNull TextView pocWarningTv, @NonNull TextView requirementsWarningTv,
      @NonNull Switch seatHelpSwitch, @NonNull Switch serviceAnimalSwitch,
      @NonNull TextView specialServicesTv, @NonNull Switch visionDisabilitySwitch,
      @NonNull Switch voluntaryServiceSwitch, @NonNull TextView voluntaryServicesTv,
      @NonNull TextView wheelChairTv) {
    this.rootView = rootView;
    this.additionalServicessScroll = additionalServicessScroll;
    this.gateHelpSwitch = gateHelpSwitch;
    this.guidelineWarningTv = guidelineWarningTv;
    this.hearingDisabilitySwitch = hearingDisabilitySwitch;
    this.immobileSwitch = immobileSwitch;
    this.intimationRequestTv = intimationRequestTv;
    this.otherPocSwitch = otherPocSwitch;
    this.ownWheelchair = ownWheelchair;
    this.pocSwitch = pocSwitch;
    this.pocWarningTv = pocWarningTv;
    this.requirementsWarningTv = requirementsWarningTv;
    this.seatHelpSwitch = seatHelpSwitch;
    this.serviceAnimalSwitch = serviceAnimalSwitch;
    this.specialServicesTv = specialServicesTv;
    this.visionDisabilitySwitch = visionDisabilitySwitch;
    this.voluntaryServiceSwitch = voluntaryServiceSwitch;
    this.voluntaryServicesTv = voluntaryServicesTv;
    this.wheelChairTv = wheelChairTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create matching layout params. Attachment happens
    // afterwards through `addView`, which requires a non-null parent when `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.additional_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalServicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Because `id` is reassigned
    // before each search, it always holds the id of the lookup that failed, and views listed after
    // it are never searched.
    missingId: {
      id = R.id.additional_servicess_scroll;
      // The target type comes from the assignment, so a view with this id but a different class
      // fails with ClassCastException here rather than taking the missing-id path.
      ScrollView additionalServicessScroll = rootView.findViewById(id);
      if (additionalServicessScroll == null) {
        break missingId;
      }

      id = R.id.gate_help_switch;
      Switch gateHelpSwitch = rootView.findViewById(id);
      if (gateHelpSwitch == null) {
        break missingId;
      }

      id = R.id.guideline_warning_tv;
      TextView guidelineWarningTv = rootView.findViewById(id);
      if (guidelineWarningTv == null) {
        break missingId;
      }

      id = R.id.hearing_disability_switch;
      Switch hearingDisabilitySwitch = rootView.findViewById(id);
      if (hearingDisabilitySwitch == null) {
        break missingId;
      }

      id = R.id.immobile_switch;
      Switch immobileSwitch = rootView.findViewById(id);
      if (immobileSwitch == null) {
        break missingId;
      }

      id = R.id.intimation_request_tv;
      TextView intimationRequestTv = rootView.findViewById(id);
      if (intimationRequestTv == null) {
        break missingId;
      }

      id = R.id.other_poc_switch;
      Switch otherPocSwitch = rootView.findViewById(id);
      if (otherPocSwitch == null) {
        break missingId;
      }

      // This is the only Spinner among the required views. It still goes through the same null
      // check, so a layout without it fails `bind`.
      id = R.id.own_wheelchair;
      Spinner ownWheelchair = rootView.findViewById(id);
      if (ownWheelchair == null) {
        break missingId;
      }

      id = R.id.poc_switch;
      Switch pocSwitch = rootView.findViewById(id);
      if (pocSwitch == null) {
        break missingId;
      }

      id = R.id.poc_warning_tv;
      TextView pocWarningTv = rootView.findViewById(id);
      if (pocWarningTv == null) {
        break missingId;
      }

      id = R.id.requirements_warning_tv;
      TextView requirementsWarningTv = rootView.findViewById(id);
      if (requirementsWarningTv == null) {
        break missingId;
      }

      id = R.id.seat_help_switch;
      Switch seatHelpSwitch = rootView.findViewById(id);
      if (seatHelpSwitch == null) {
        break missingId;
      }

      id = R.id.service_animal_switch;
      Switch serviceAnimalSwitch = rootView.findViewById(id);
      if (serviceAnimalSwitch == null) {
        break missingId;
      }

      id = R.id.special_services_tv;
      TextView specialServicesTv = rootView.findViewById(id);
      if (specialServicesTv == null) {
        break missingId;
      }

      id = R.id.vision_disability_switch;
      Switch visionDisabilitySwitch = rootView.findViewById(id);
      if (visionDisabilitySwitch == null) {
        break missingId;
      }

      id = R.id.voluntary_service_switch;
      Switch voluntaryServiceSwitch = rootView.findViewById(id);
      if (voluntaryServiceSwitch == null) {
        break missingId;
      }

      id = R.id.voluntary_services_tv;
      TextView voluntaryServicesTv = rootView.findViewById(id);
      if (voluntaryServicesTv == null) {
        break missingId;
      }

      id = R.id.wheel_chair_tv;
      TextView wheelChairTv = rootView.findViewById(id);
      if (wheelChairTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a LinearLayout
      // throws ClassCastException even when all eighteen children are present.
      return new AdditionalServicesBinding((LinearLayout) rootView, additionalServicessScroll,
          gateHelpSwitch, guidelineWarningTv, hearingDisabilitySwitch, immobileSwitch,
          intimationRequestTv, otherPocSwitch, ownWheelchair, pocSwitch, pocWarningTv,
          requirementsWarningTv, seatHelpSwitch, serviceAnimalSwitch, specialServicesTv,
          visionDisabilitySwitch, voluntaryServiceSwitch, voluntaryServicesTv, wheelChairTv);
    }
    // Reached only by a break. For example, if `wheel_chair_tv` alone is absent, every earlier
    // lookup succeeds, `id` is `R.id.wheel_chair_tv`, and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
