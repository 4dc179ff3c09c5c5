/*
 * Gives typed access to the views of the infant passenger card so callers reach each child through
 * a final field instead of repeated lookups. Control runs from inflate to bind to the private
 * constructor. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and hands the root to bind. bind can also be called on a view that is already inflated;
 * it resolves every required child by ID, and a missing one ends in an exception naming it, so a
 * returned binding never holds a null field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so bind, called
 * directly or through inflate, is the only way to obtain an instance.
 */
public final class InfantPassengerCardBinding implements ViewBinding {
  /**
   * Root of the card and the value getRoot returns; it is the same object as
   * infantPassengerCardRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdateResidency;

  @NonNull
  public final View dividerBetweenInfantPassportBtnAndResidencyBtn;

  @NonNull
  public final View dividerBetweenInfantResidencyBtnAndInfantTempStay;

  @NonNull
  public final View dividerBetweenInfoAndUpdatePassportBtn;

  @NonNull
  public final LinearLayout imageLabelTempstayRequired;

  @NonNull
  public final TextView infantBtnAddUpdatePassport;

  @NonNull
  public final TextView infantBtnAddUpdateTempStay;

  @NonNull
  public final LinearLayout infantImageLabelPassportRequired;

  @NonNull
  public final LinearLayout infantLayoutPassport;

  @NonNull
  public final LinearLayout infantLayoutTempStay;

  /**
   * Not found by ID lookup like the other fields: bind fills it by casting the root view, so it
   * cannot be missing and always equals rootView.
   */
  @NonNull
  public final ConstraintLayout infantPassengerCardRootView;

  @NonNull
  public final TextView infantTvPassportValue;

  @NonNull
  public final TextView lapInfantName;

  @NonNull
  public final LinearLayout layoutResidency;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvResidencyValue;

  @NonNull
  public final TextView tvTempStayValue;

  private InfantPassengerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateResidency,
      @NonNull View dividerBetweenInfantPassportBtnAndResidencyBtn,
      @NonNull View dividerBetweenInfantResidencyBtnAndInfantTempStay,
      @NonNull View dividerBetweenInfoAndUpdatePassportBtn,
      @NonNull LinearLayout imageLabelTempstayRequired,
      @NonNull TextView infantBtnAddUpdatePassport, @NonNull TextView infantBtnAddUpdateTempStay,
      @NonNull LinearLayout infantImageLabelPassportRequired,
      @NonNull LinearLayout infantLayoutPassport, @NonNull LinearLayout infantLayoutTempStay,
      @NonNull ConstraintLayout infantPassengerCardRootView,
      @NonNull TextView infantTvPassportValue, @NonNull TextView lapInfantName,
      @NonNull LinearLayout layoutResidency, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView tvResidencyValue,
      @NonNull TextView tvTempStayValue) {
    this.rootView = rootView;
    this.btnUpdateResidency = btnUpdateResidency;
    this.dividerBetweenInfantPassportBtnAndResidencyBtn = dividerBetweenInfantPassportBtnAndResidencyBtn;
    this.dividerBetweenInfantResidencyBtnAndInfantTempStay = dividerBetweenInfantResidencyBtnAndInfantTempStay;
    this.dividerBetweenInfoAndUpdatePassportBtn = dividerBetweenInfoAndUpdatePassportBtn;
    this.imageLabelTempstayRequired = imageLabelTempstayRequired;
    this.infantBtnAddUpdatePassport = infantBtnAddUpdatePassport;
    this.infantBtnAddUpdateTempStay = infantBtnAddUpdateTempStay;
    this.infantImageLabelPassportRequired = infantImageLabelPassportRequired;
    this.infantLayoutPassport = infantLayoutPassport;
    this.infantLayoutTempStay = infantLayoutTempStay;
    this.infantPassengerCardRootView = infantPassengerCardRootView;
    this.infantTvPassportValue = infantTvPassportValue;
    this.lapInfantName = lapInfantName;
    this.layoutResidency = layoutResidency;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvResidencyValue = tvResidencyValue;
    this.tvTempStayValue = tvTempStayValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfantPassengerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfantPassengerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than parent,
    // which is what bind must receive; a non-null parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.infant_passenger_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfantPassengerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. Example: if btnUpdateResidency
    // exists but dividerBetweenInfantPassportBtnAndResidencyBtn does not, the second check breaks
    // with id equal to R.id.dividerBetweenInfantPassportBtnAndResidencyBtn, the exception names
    // that view, and the later views are never checked.
    missingId: {
      // id must be reassigned before each lookup; a new lookup that skipped this step would report
      // the previous view's name when it fails.
      id = R.id.btnUpdateResidency;
      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, and returns null when nothing matches.
      TextView btnUpdateResidency = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateResidency == null) {
        break missingId;
      }

      id = R.id.dividerBetweenInfantPassportBtnAndResidencyBtn;
      View dividerBetweenInfantPassportBtnAndResidencyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenInfantPassportBtnAndResidencyBtn == null) {
        break missingId;
      }

      id = R.id.dividerBetweenInfantResidencyBtnAndInfantTempStay;
      View dividerBetweenInfantResidencyBtnAndInfantTempStay = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenInfantResidencyBtnAndInfantTempStay == null) {
        break missingId;
      }

      id = R.id.dividerBetweenInfoAndUpdatePassportBtn;
      View dividerBetweenInfoAndUpdatePassportBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenInfoAndUpdatePassportBtn == null) {
        break missingId;
      }

      id = R.id.image_label_tempstay_required;
      LinearLayout imageLabelTempstayRequired = ViewBindings.findChildViewById(rootView, id);
      if (imageLabelTempstayRequired == null) {
        break missingId;
      }

      id = R.id.infantBtnAddUpdatePassport;
      TextView infantBtnAddUpdatePassport = ViewBindings.findChildViewById(rootView, id);
      if (infantBtnAddUpdatePassport == null) {
        break missingId;
      }

      id = R.id.infantBtnAddUpdateTempStay;
      TextView infantBtnAddUpdateTempStay = ViewBindings.findChildViewById(rootView, id);
      if (infantBtnAddUpdateTempStay == null) {
        break missingId;
      }

      id = R.id.infant_image_label_passport_required;
      LinearLayout infantImageLabelPassportRequired = ViewBindings.findChildViewById(rootView, id);
      if (infantImageLabelPassportRequired == null) {
        break missingId;
      }

      id = R.id.infantLayoutPassport;
      LinearLayout infantLayoutPassport = ViewBindings.findChildViewById(rootView, id);
      if (infantLayoutPassport == null) {
        break missingId;
      }

      id = R.id.infantLayoutTempStay;
      LinearLayout infantLayoutTempStay = ViewBindings.findChildViewById(rootView, id);
      if (infantLayoutTempStay == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the root is not a ConstraintLayout,
      // and it runs only after the ten preceding lookups have succeeded.
      ConstraintLayout infantPassengerCardRootView = (ConstraintLayout) rootView;

      id = R.id.infantTvPassportValue;
      TextView infantTvPassportValue = ViewBindings.findChildViewById(rootView, id);
      if (infantTvPassportValue == null) {
        break missingId;
      }

      id = R.id.lapInfantName;
      TextView lapInfantName = ViewBindings.findChildViewById(rootView, id);
      if (lapInfantName == null) {
        break missingId;
      }

      id = R.id.layoutResidency;
      LinearLayout layoutResidency = ViewBindings.findChildViewById(rootView, id);
      if (layoutResidency == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tvResidencyValue;
      TextView tvResidencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidencyValue == null) {
        break missingId;
      }

      id = R.id.tvTempStayValue;
      TextView tvTempStayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempStayValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; the cast of rootView repeats
      // the one above and cannot fail here.
      return new InfantPassengerCardBinding((ConstraintLayout) rootView, btnUpdateResidency,
          dividerBetweenInfantPassportBtnAndResidencyBtn,
          dividerBetweenInfantResidencyBtnAndInfantTempStay,
          dividerBetweenInfoAndUpdatePassportBtn, imageLabelTempstayRequired,
          infantBtnAddUpdatePassport, infantBtnAddUpdateTempStay,
          infantImageLabelPassportRequired, infantLayoutPassport, infantLayoutTempStay,
          infantPassengerCardRootView, infantTvPassportValue, lapInfantName, layoutResidency,
          leftGuideline, rightGuideline, tvResidencyValue, tvTempStayValue);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.lanbelor.enterprise.guestmobileapp:id/lapInfantName when that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
