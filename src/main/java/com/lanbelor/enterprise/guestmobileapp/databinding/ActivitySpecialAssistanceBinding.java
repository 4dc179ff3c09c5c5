/*
 * Gives typed access to the views of the special-assistance layout: a back icon, a title, a scroll
 * area, a Spinner, nine switches and several text labels. inflate loads the layout and passes its
 * root to bind. bind finds each of the 20 child views by ID and throws naming the first one it
 * cannot find; otherwise it builds the object through the private constructor. Every field is
 * final, so a binding stays fixed to one inflated view tree.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPProLight;

public final class ActivitySpecialAssistanceBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the layout's outer element must be a
   * LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView additionalServicessScroll;

  @NonNull
  public final Switch gateHelpSwitch;

  @NonNull
  public final CustomTextview guidelineWarningTv;

  @NonNull
  public final Switch hearingDisabilitySwitch;

  @NonNull
  public final Switch immobileSwitch;

  @NonNull
  public final CustomTextview intimationRequestTv;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final Switch otherPocSwitch;

  /**
   * A Spinner rather than a Switch like the fields around it, so callers read a selected item from
   * it, not a checked state.
   */
  @NonNull
  public final Spinner ownWheelchair;

  @NonNull
  public final Switch pocSwitch;

  @NonNull
  public final CustomTextview pocWarningTv;

  @NonNull
  public final CustomTextview requirementsWarningTv;

  @NonNull
  public final Switch seatHelpSwitch;

  @NonNull
  public final Switch serviceAnimalSwitch;

  /**
   * This label and wheelChairTv use CustomTextviewSPProLight rather than CustomTextview. The type
   * bind expects must match the class in the layout, or the assignment there throws.
   */
  @NonNull
  public final CustomTextviewSPProLight specialServicesTv;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final Switch visionDisabilitySwitch;

  @NonNull
  public final Switch voluntaryServiceSwitch;

  @NonNull
  public final CustomTextview voluntaryServicesTv;

  @NonNull
  public final CustomTextviewSPProLight wheelChairTv;

  /**
   * Private and check-free: bind has already rejected null for every view before calling it, and
   * this only stores them.
   */
  private ActivitySpecialAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView additionalServicessScroll, @NonNull Switch gateHelpSwitch,
      @NonNull CustomTextview guidelineWarningTv, @NonNull Switch hearingDisabilitySwitch,
      @NonNull Switch immobileSwitch, @NonNull CustomTextview intimationRequestTv,
      @NonNull ImageView ivBackToolbar, @NonNull Switch otherPocSwitch,
      @NonNull Spinner ownWheelchair, @NonNull Switch pocSwitch,
      @NonNull CustomTextview pocWarningTv, @NonNull CustomTextview requirementsWarningTv,
      @NonNull Switch seatHelpSwitch, @NonNull Switch serviceAnimalSwitch,
      @NonNull CustomTextviewSPProLight specialServicesTv, @NonNull TextView tvTitleToolbar,
      @NonNull Switch visionDisabilitySwitch, @NonNull Switch voluntaryServiceSwitch,
      @NonNull CustomTextview voluntaryServicesTv,
      @NonNull CustomTextviewSPProLight wheelChairTv) {
    this.rootView = rootView;
    this.additionalServicessScroll = additionalServicessScroll;
    this.gateHelpSwitch = gateHelpSwitch;
    this.guidelineWarningTv = guidelineWarningTv;
    this.hearingDisabilitySwitch = hearingDisabilitySwitch;
    this.immobileSwitch = immobileSwitch;
    this.intimationRequestTv = intimationRequestTv;
    this.ivBackToolbar = ivBackToolbar;
    this.otherPocSwitch = otherPocSwitch;
    this.ownWheelchair = ownWheelchair;
    this.pocSwitch = pocSwitch;
    this.pocWarningTv = pocWarningTv;
    this.requirementsWarningTv = requirementsWarningTv;
    this.seatHelpSwitch = seatHelpSwitch;
    this.serviceAnimalSwitch = serviceAnimalSwitch;
    this.specialServicesTv = specialServicesTv;
    this.tvTitleToolbar = tvTitleToolbar;
    this.visionDisabilitySwitch = visionDisabilitySwitch;
    this.voluntaryServiceSwitch = voluntaryServiceSwitch;
    this.voluntaryServicesTv = voluntaryServicesTv;
    this.wheelChairTv = wheelChairTv;
  }

  /**
   * Returns the same view given to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout's own root, using parent only to
    // build layout parameters.
    View root = inflater.inflate(R.layout.activity_special_assistance, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in field order and stops at the first missing one. Only one missing ID is
   * ever reported, even if several are absent.
   */
  @NonNull
  public static ActivitySpecialAssistanceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the view that failed.
    int id;
    // A failed lookup breaks to the code after this block; only a full set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.additional_servicess_scroll;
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
      CustomTextview guidelineWarningTv = rootView.findViewById(id);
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
      CustomTextview intimationRequestTv = rootView.findViewById(id);
      if (intimationRequestTv == null) {
        break missingId;
      }

      // The same ID name appears in the sign-up binding, but findViewById searches only beneath
      // rootView, so each binding gets the view from its own tree.
      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.other_poc_switch;
      Switch otherPocSwitch = rootView.findViewById(id);
      if (otherPocSwitch == null) {
        break missingId;
      }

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
      CustomTextview pocWarningTv = rootView.findViewById(id);
      if (pocWarningTv == null) {
        break missingId;
      }

      id = R.id.requirements_warning_tv;
      CustomTextview requirementsWarningTv = rootView.findViewById(id);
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
      CustomTextviewSPProLight specialServicesTv = rootView.findViewById(id);
      if (specialServicesTv == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = rootView.findViewById(id);
      if (tvTitleToolbar == null) {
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
      CustomTextview voluntaryServicesTv = rootView.findViewById(id);
      if (voluntaryServicesTv == null) {
        break missingId;
      }

      id = R.id.wheel_chair_tv;
      CustomTextviewSPProLight wheelChairTv = rootView.findViewById(id);
      if (wheelChairTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Nine of the arguments are
      // Switches, so swapping two of them would compile yet bind the wrong views.
      return new ActivitySpecialAssistanceBinding((LinearLayout) rootView,
          additionalServicessScroll, gateHelpSwitch, guidelineWarningTv, hearingDisabilitySwitch,
          immobileSwitch, intimationRequestTv, ivBackToolbar, otherPocSwitch, ownWheelchair,
          pocSwitch, pocWarningTv, requirementsWarningTv, seatHelpSwitch, serviceAnimalSwitch,
          specialServicesTv, tvTitleToolbar, visionDisabilitySwitch, voluntaryServiceSwitch,
          voluntaryServicesTv, wheelChairTv);
    }
    // Reached only through a break. The ID is turned into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
