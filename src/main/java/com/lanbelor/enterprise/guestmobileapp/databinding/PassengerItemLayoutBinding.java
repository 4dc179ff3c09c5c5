/*
 * Holds typed references to every view of the passenger item layout so callers can reach them
 * without repeated ID lookups. The inflate methods build the view tree from
 * R.layout.passenger_item_layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up each required child by ID, in a fixed order, and stops at the first one that is absent,
 * throwing an exception with that ID's resource name. When every lookup succeeds, the views go to
 * a private constructor and are kept in final fields, so a binding that bind returns never holds a
 * null view. getRoot returns the outer ConstraintLayout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls after each lookup has succeeded.
 */
public final class PassengerItemLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the same object that is stored in
   * idCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPassengerInfoBtn;

  @NonNull
  public final Guideline guideline;

  /**
   * bind does not look this view up as a child: it assigns the root view here, so for every
   * instance idCard and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout idCard;

  @NonNull
  public final TextView idDateBirth;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references, so callers can show or hide that set of views with one call. The other Group
   * fields work the same way.
   */
  @NonNull
  public final Group idDateBirthGroup;

  @NonNull
  public final TextView idDateBirthValue;

  @NonNull
  public final TextView idErrorLabel;

  @NonNull
  public final TextView idFreeSpiritNumber;

  @NonNull
  public final Group idFreeSpiritNumberGroup;

  @NonNull
  public final TextView idFreeSpiritNumberValue;

  /**
   * Found by ID among the descendants, so it is a ConstraintLayout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout idGroupExtraInfo;

  @NonNull
  public final TextView idKnownTraveler;

  @NonNull
  public final Group idKnownTravelerGroup;

  @NonNull
  public final TextView idKnownTravelerValue;

  @NonNull
  public final TextView idPersonName;

  @NonNull
  public final TextView idRedressNumber;

  @NonNull
  public final Group idRedressNumberGroup;

  @NonNull
  public final TextView idRedressNumberValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idSeparator;

  @NonNull
  public final TextView idSpecialAssistance;

  @NonNull
  public final Group idSpecialAssistanceGroup;

  @NonNull
  public final TextView idSpecialAssistanceValue;

  @NonNull
  public final ImageView lapInfantIv;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Hosts Jetpack Compose content inside this view hierarchy; it shows nothing until a caller sets
   * its content.
   */
  @NonNull
  public final ComposeView selectProfile;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. The parameter order must match the argument order of the call in bind.
   */
  private PassengerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPassengerInfoBtn, @NonNull Guideline guideline,
      @NonNull ConstraintLayout idCard, @NonNull TextView idDateBirth,
      @NonNull Group idDateBirthGroup, @NonNull TextView idDateBirthValue,
      @NonNull TextView idErrorLabel, @NonNull TextView idFreeSpiritNumber,
      @NonNull Group idFreeSpiritNumberGroup, @NonNull TextView idFreeSpiritNumberValue,
      @NonNull ConstraintLayout idGroupExtraInfo, @NonNull TextView idKnownTraveler,
      @NonNull Group idKnownTravelerGroup, @NonNull TextView idKnownTravelerValue,
      @NonNull TextView idPersonName, @NonNull TextView idRedressNumber,
      @NonNull Group idRedressNumberGroup, @NonNull TextView idRedressNumberValue,
      @NonNull View idSeparator, @NonNull TextView idSpecialAssistance,
      @NonNull Group idSpecialAssistanceGroup, @NonNull TextView idSpecialAssistanceValue,
      @NonNull ImageView lapInfantIv, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ComposeView selectProfile) {
    this.rootView = rootView;
    this.addPassengerInfoBtn = addPassengerInfoBtn;
    this.guideline = guideline;
    this.idCard = idCard;
    this.idDateBirth = idDateBirth;
    this.idDateBirthGroup = idDateBirthGroup;
    this.idDateBirthValue = idDateBirthValue;
    this.idErrorLabel = idErrorLabel;
    this.idFreeSpiritNumber = idFreeSpiritNumber;
    this.idFreeSpiritNumberGroup = idFreeSpiritNumberGroup;
    this.idFreeSpiritNumberValue = idFreeSpiritNumberValue;
    this.idGroupExtraInfo = idGroupExtraInfo;
    this.idKnownTraveler = idKnownTraveler;
    this.idKnownTravelerGroup = idKnownTravelerGroup;
    this.idKnownTravelerValue = idKnownTravelerValue;
    this.idPersonName = idPersonName;
    this.idRedressNumber = idRedressNumber;
    this.idRedressNumberGroup = idRedressNumberGroup;
    this.idRedressNumberValue = idRedressNumberValue;
    this.idSeparator = idSeparator;
    this.idSpecialAssistance = idSpecialAssistance;
    this.idSpecialAssistanceGroup = idSpecialAssistanceGroup;
    this.idSpecialAssistanceValue = idSpecialAssistanceValue;
    this.lapInfantIv = lapInfantIv;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.selectProfile = selectProfile;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container; the caller
   * supplies them when it adds the view somewhere.
   */
  @NonNull
  public static PassengerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so that its LayoutParams are generated, but never attaches here. With
    // attach set to true, LayoutInflater would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.passenger_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the throw after
    // the block, so a partly filled binding is never returned.
    missingId: {
      id = R.id.add_passenger_info_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID.
      TextView addPassengerInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerInfoBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself serves as idCard. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout idCard = (ConstraintLayout) rootView;

      id = R.id.idDateBirth;
      TextView idDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (idDateBirth == null) {
        break missingId;
      }

      id = R.id.idDateBirthGroup;
      Group idDateBirthGroup = ViewBindings.findChildViewById(rootView, id);
      if (idDateBirthGroup == null) {
        break missingId;
      }

      id = R.id.idDateBirthValue;
      TextView idDateBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (idDateBirthValue == null) {
        break missingId;
      }

      id = R.id.idErrorLabel;
      TextView idErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (idErrorLabel == null) {
        break missingId;
      }

      id = R.id.idFreeSpiritNumber;
      TextView idFreeSpiritNumber = ViewBindings.findChildViewById(rootView, id);
      if (idFreeSpiritNumber == null) {
        break missingId;
      }

      id = R.id.idFreeSpiritNumberGroup;
      Group idFreeSpiritNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (idFreeSpiritNumberGroup == null) {
        break missingId;
      }

      id = R.id.idFreeSpiritNumberValue;
      TextView idFreeSpiritNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idFreeSpiritNumberValue == null) {
        break missingId;
      }

      id = R.id.idGroupExtraInfo;
      ConstraintLayout idGroupExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (idGroupExtraInfo == null) {
        break missingId;
      }

      id = R.id.idKnownTraveler;
      TextView idKnownTraveler = ViewBindings.findChildViewById(rootView, id);
      if (idKnownTraveler == null) {
        break missingId;
      }

      id = R.id.idKnownTravelerGroup;
      Group idKnownTravelerGroup = ViewBindings.findChildViewById(rootView, id);
      if (idKnownTravelerGroup == null) {
        break missingId;
      }

      id = R.id.idKnownTravelerValue;
      TextView idKnownTravelerValue = ViewBindings.findChildViewById(rootView, id);
      if (idKnownTravelerValue == null) {
        break missingId;
      }

      id = R.id.idPersonName;
      TextView idPersonName = ViewBindings.findChildViewById(rootView, id);
      if (idPersonName == null) {
        break missingId;
      }

      id = R.id.idRedressNumber;
      TextView idRedressNumber = ViewBindings.findChildViewById(rootView, id);
      if (idRedressNumber == null) {
        break missingId;
      }

      id = R.id.idRedressNumberGroup;
      Group idRedressNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (idRedressNumberGroup == null) {
        break missingId;
      }

      id = R.id.idRedressNumberValue;
      TextView idRedressNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idRedressNumberValue == null) {
        break missingId;
      }

      id = R.id.idSeparator;
      View idSeparator = ViewBindings.findChildViewById(rootView, id);
      if (idSeparator == null) {
        break missingId;
      }

      id = R.id.idSpecialAssistance;
      TextView idSpecialAssistance = ViewBindings.findChildViewById(rootView, id);
      if (idSpecialAssistance == null) {
        break missingId;
      }

      id = R.id.idSpecialAssistanceGroup;
      Group idSpecialAssistanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (idSpecialAssistanceGroup == null) {
        break missingId;
      }

      id = R.id.idSpecialAssistanceValue;
      TextView idSpecialAssistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (idSpecialAssistanceValue == null) {
        break missingId;
      }

      id = R.id.lap_infant_iv;
      ImageView lapInfantIv = ViewBindings.findChildViewById(rootView, id);
      if (lapInfantIv == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.select_profile;
      ComposeView selectProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the arguments follow the
      // constructor's parameter order.
      return new PassengerItemLayoutBinding((ConstraintLayout) rootView, addPassengerInfoBtn,
          guideline, idCard, idDateBirth, idDateBirthGroup, idDateBirthValue, idErrorLabel,
          idFreeSpiritNumber, idFreeSpiritNumberGroup, idFreeSpiritNumberValue, idGroupExtraInfo,
          idKnownTraveler, idKnownTravelerGroup, idKnownTravelerValue, idPersonName, idRedressNumber,
          idRedressNumberGroup, idRedressNumberValue, idSeparator, idSpecialAssistance,
          idSpecialAssistanceGroup, idSpecialAssistanceValue, lapInfantIv, leftGuideline,
          rightGuideline, selectProfile);
    }
    // getResourceName gives the full package:type/entry name, so a missing lap_infant_iv is
    // reported with a name ending in :id/lap_infant_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here exposes a layout that lacks a required view at bind time, instead of later
    // when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
