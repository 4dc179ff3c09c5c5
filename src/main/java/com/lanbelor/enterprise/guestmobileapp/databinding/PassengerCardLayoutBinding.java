/*
 * Binds passenger_card_layout so callers can fill in and toggle parts of a passenger card through
 * typed fields. inflate creates the tree and defers to bind. bind looks up each child view by id
 * in a fixed order, wraps two included sub-layouts in their own binding objects, and hands
 * everything to the private constructor. The first missing id aborts with a NullPointerException
 * that names it. The private root and passengerCardLayoutRootView refer to the same
 * ConstraintLayout. The binding keeps only references, so a change made through any field shows in
 * the tree that getRoot returns.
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

public final class PassengerCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns each lookup result to the declared field type, so the layout element for this id
   * must be a TextView or a subclass; any other type makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView btnAddUpdatePassengerInfo;

  @NonNull
  public final TextView btnAddUpdatePassport;

  @NonNull
  public final TextView btnAddUpdateTempStay;

  @NonNull
  public final TextView btnUpdateResidency;

  /**
   * Divider and line views are bound as plain View, so callers get only View methods such as
   * setVisibility through them.
   */
  @NonNull
  public final View dividerBetweenInfoAndUpdatePassportBtn;

  @NonNull
  public final View dividerForLapInfantOnPassengerCard;

  /**
   * Bound as LinearLayout containers; changing visibility on one of these affects every view
   * inside it.
   */
  @NonNull
  public final LinearLayout imageLabelPassportRequired;

  @NonNull
  public final LinearLayout imageLabelTempstayRequired;

  @NonNull
  public final TextView lapInfantOnPassengerCard;

  /**
   * Binding object for an included layout, built in bind from the view with id
   * layoutAddUpdateReturnDateCta; the views inside that include are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutAddUpdateReturnDateCtaBinding layoutAddUpdateReturnDateCta;

  @NonNull
  public final LinearLayout layoutPassport;

  @NonNull
  public final LinearLayout layoutResidency;

  /**
   * Binding object for the include with id layoutReturnDate, created the same way as
   * layoutAddUpdateReturnDateCta.
   */
  @NonNull
  public final LayoutReturnDateBinding layoutReturnDate;

  @NonNull
  public final LinearLayout layoutTempStay;

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View lineBelowBtnAddUpdatePassport;

  @NonNull
  public final View lineBelowBtnAddUpdatePassportAndResidency;

  @NonNull
  public final View lineBelowBtnAddUpdateTempStay;

  /**
   * Same object as the private rootView, because bind assigns the cast root to both; the public
   * field lets callers reach the card root without getRoot.
   */
  @NonNull
  public final ConstraintLayout passengerCardLayoutRootView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Label and value for each passenger detail are separate views, so the text and visibility of
   * each can be set independently.
   */
  @NonNull
  public final TextView tvKnownTravellerLabel;

  @NonNull
  public final TextView tvKnownTravellerValue;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassportValue;

  @NonNull
  public final TextView tvReddressLabel;

  @NonNull
  public final TextView tvReddressValue;

  @NonNull
  public final TextView tvResidencyValue;

  @NonNull
  public final TextView tvSpiritNumberLabel;

  @NonNull
  public final TextView tvSpiritNumberValue;

  @NonNull
  public final TextView tvTempStayValue;

  /**
   * Only called from bind with views already resolved; it stores references and performs no lookup
   * or check of its own.
   */
  private PassengerCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddUpdatePassengerInfo, @NonNull TextView btnAddUpdatePassport,
      @NonNull TextView btnAddUpdateTempStay, @NonNull TextView btnUpdateResidency,
      @NonNull View dividerBetweenInfoAndUpdatePassportBtn,
      @NonNull View dividerForLapInfantOnPassengerCard,
      @NonNull LinearLayout imageLabelPassportRequired,
      @NonNull LinearLayout imageLabelTempstayRequired, @NonNull TextView lapInfantOnPassengerCard,
      @NonNull LayoutAddUpdateReturnDateCtaBinding layoutAddUpdateReturnDateCta,
      @NonNull LinearLayout layoutPassport, @NonNull LinearLayout layoutResidency,
      @NonNull LayoutReturnDateBinding layoutReturnDate, @NonNull LinearLayout layoutTempStay,
      @NonNull Guideline leftGuideline, @NonNull View lineBelowBtnAddUpdatePassport,
      @NonNull View lineBelowBtnAddUpdatePassportAndResidency,
      @NonNull View lineBelowBtnAddUpdateTempStay,
      @NonNull ConstraintLayout passengerCardLayoutRootView, @NonNull Guideline rightGuideline,
      @NonNull TextView tvKnownTravellerLabel, @NonNull TextView tvKnownTravellerValue,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPassportValue,
      @NonNull TextView tvReddressLabel, @NonNull TextView tvReddressValue,
      @NonNull TextView tvResidencyValue, @NonNull TextView tvSpiritNumberLabel,
      @NonNull TextView tvSpiritNumberValue, @NonNull TextView tvTempStayValue) {
    this.rootView = rootView;
    this.btnAddUpdatePassengerInfo = btnAddUpdatePassengerInfo;
    this.btnAddUpdatePassport = btnAddUpdatePassport;
    this.btnAddUpdateTempStay = btnAddUpdateTempStay;
    this.btnUpdateResidency = btnUpdateResidency;
    this.dividerBetweenInfoAndUpdatePassportBtn = dividerBetweenInfoAndUpdatePassportBtn;
    this.dividerForLapInfantOnPassengerCard = dividerForLapInfantOnPassengerCard;
    this.imageLabelPassportRequired = imageLabelPassportRequired;
    this.imageLabelTempstayRequired = imageLabelTempstayRequired;
    this.lapInfantOnPassengerCard = lapInfantOnPassengerCard;
    this.layoutAddUpdateReturnDateCta = layoutAddUpdateReturnDateCta;
    this.layoutPassport = layoutPassport;
    this.layoutResidency = layoutResidency;
    this.layoutReturnDate = layoutReturnDate;
    this.layoutTempStay = layoutTempStay;
    this.leftGuideline = leftGuideline;
    this.lineBelowBtnAddUpdatePassport = lineBelowBtnAddUpdatePassport;
    this.lineBelowBtnAddUpdatePassportAndResidency = lineBelowBtnAddUpdatePassportAndResidency;
    this.lineBelowBtnAddUpdateTempStay = lineBelowBtnAddUpdateTempStay;
    this.passengerCardLayoutRootView = passengerCardLayoutRootView;
    this.rightGuideline = rightGuideline;
    this.tvKnownTravellerLabel = tvKnownTravellerLabel;
    this.tvKnownTravellerValue = tvKnownTravellerValue;
    this.tvPassengerName = tvPassengerName;
    this.tvPassportValue = tvPassportValue;
    this.tvReddressLabel = tvReddressLabel;
    this.tvReddressValue = tvReddressValue;
    this.tvResidencyValue = tvResidencyValue;
    this.tvSpiritNumberLabel = tvSpiritNumberLabel;
    this.tvSpiritNumberValue = tvSpiritNumberValue;
    this.tvTempStayValue = tvTempStayValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card's root has no parent-derived layout params until a
   * container assigns them.
   */
  @NonNull
  public static PassengerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to generate layout params; attaching is done by addView afterwards, so
    // bind always receives the card root itself instead of the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.passenger_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. For example,
    // if tvPassengerName is absent, every lookup before it succeeds, the break skips all later
    // ones, and the exception names tvPassengerName.
    missingId: {
      id = R.id.btnAddUpdatePassengerInfo;
      TextView btnAddUpdatePassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUpdatePassengerInfo == null) {
        break missingId;
      }

      id = R.id.btnAddUpdatePassport;
      TextView btnAddUpdatePassport = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUpdatePassport == null) {
        break missingId;
      }

      id = R.id.btnAddUpdateTempStay;
      TextView btnAddUpdateTempStay = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUpdateTempStay == null) {
        break missingId;
      }

      id = R.id.btnUpdateResidency;
      TextView btnUpdateResidency = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateResidency == null) {
        break missingId;
      }

      // Snake_case ids such as this one map to camelCase fields; the lookup has to use the R.id
      // name exactly as it is declared in the layout.
      id = R.id.divider_between_info_and_update_passport_btn;
      View dividerBetweenInfoAndUpdatePassportBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBetweenInfoAndUpdatePassportBtn == null) {
        break missingId;
      }

      id = R.id.dividerForLapInfantOnPassengerCard;
      View dividerForLapInfantOnPassengerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerForLapInfantOnPassengerCard == null) {
        break missingId;
      }

      id = R.id.image_label_passport_required;
      LinearLayout imageLabelPassportRequired = ViewBindings.findChildViewById(rootView, id);
      if (imageLabelPassportRequired == null) {
        break missingId;
      }

      id = R.id.image_label_tempstay_required;
      LinearLayout imageLabelTempstayRequired = ViewBindings.findChildViewById(rootView, id);
      if (imageLabelTempstayRequired == null) {
        break missingId;
      }

      id = R.id.lapInfantOnPassengerCard;
      TextView lapInfantOnPassengerCard = ViewBindings.findChildViewById(rootView, id);
      if (lapInfantOnPassengerCard == null) {
        break missingId;
      }

      // The include is first found as a plain View by its id; the null check here only covers the
      // include's own root.
      id = R.id.layoutAddUpdateReturnDateCta;
      View layoutAddUpdateReturnDateCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddUpdateReturnDateCta == null) {
        break missingId;
      }
      // Delegates to the included layout's binding. Nothing here catches an exception from that
      // nested bind, so it propagates unchanged and skips the remaining lookups.
      LayoutAddUpdateReturnDateCtaBinding binding_layoutAddUpdateReturnDateCta = LayoutAddUpdateReturnDateCtaBinding.bind(layoutAddUpdateReturnDateCta);

      id = R.id.layoutPassport;
      LinearLayout layoutPassport = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassport == null) {
        break missingId;
      }

      id = R.id.layoutResidency;
      LinearLayout layoutResidency = ViewBindings.findChildViewById(rootView, id);
      if (layoutResidency == null) {
        break missingId;
      }

      // Same two steps as the other include: find the include's root by id, then wrap it with
      // LayoutReturnDateBinding.bind.
      id = R.id.layoutReturnDate;
      View layoutReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnDate == null) {
        break missingId;
      }
      LayoutReturnDateBinding binding_layoutReturnDate = LayoutReturnDateBinding.bind(layoutReturnDate);

      id = R.id.layoutTempStay;
      LinearLayout layoutTempStay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempStay == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.line_below_btnAddUpdatePassport;
      View lineBelowBtnAddUpdatePassport = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowBtnAddUpdatePassport == null) {
        break missingId;
      }

      id = R.id.line_below_btnAddUpdatePassport_and_residency;
      View lineBelowBtnAddUpdatePassportAndResidency = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowBtnAddUpdatePassportAndResidency == null) {
        break missingId;
      }

      id = R.id.line_below_btnAddUpdateTempStay;
      View lineBelowBtnAddUpdateTempStay = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowBtnAddUpdateTempStay == null) {
        break missingId;
      }

      // No lookup is needed because the card's root is the view being bound, so it is cast
      // directly. A root that is not a ConstraintLayout fails here with ClassCastException before
      // the remaining ids are checked.
      ConstraintLayout passengerCardLayoutRootView = (ConstraintLayout) rootView;

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tvKnownTravellerLabel;
      TextView tvKnownTravellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownTravellerLabel == null) {
        break missingId;
      }

      id = R.id.tvKnownTravellerValue;
      TextView tvKnownTravellerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownTravellerValue == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassportValue;
      TextView tvPassportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportValue == null) {
        break missingId;
      }

      id = R.id.tvReddressLabel;
      TextView tvReddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReddressLabel == null) {
        break missingId;
      }

      id = R.id.tvReddressValue;
      TextView tvReddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReddressValue == null) {
        break missingId;
      }

      id = R.id.tvResidencyValue;
      TextView tvResidencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidencyValue == null) {
        break missingId;
      }

      id = R.id.tvSpiritNumberLabel;
      TextView tvSpiritNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiritNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSpiritNumberValue;
      TextView tvSpiritNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiritNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTempStayValue;
      TextView tvTempStayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempStayValue == null) {
        break missingId;
      }

      // The constructor receives the two nested binding objects rather than the raw include views,
      // and rootView is cast again for the private root, so both root fields hold the same object.
      return new PassengerCardLayoutBinding((ConstraintLayout) rootView,
          btnAddUpdatePassengerInfo, btnAddUpdatePassport, btnAddUpdateTempStay,
          btnUpdateResidency, dividerBetweenInfoAndUpdatePassportBtn,
          dividerForLapInfantOnPassengerCard, imageLabelPassportRequired,
          imageLabelTempstayRequired, lapInfantOnPassengerCard,
          binding_layoutAddUpdateReturnDateCta, layoutPassport, layoutResidency,
          binding_layoutReturnDate, layoutTempStay, leftGuideline, lineBelowBtnAddUpdatePassport,
          lineBelowBtnAddUpdatePassportAndResidency, lineBelowBtnAddUpdateTempStay,
          passengerCardLayoutRootView, rightGuideline, tvKnownTravellerLabel,
          tvKnownTravellerValue, tvPassengerName, tvPassportValue, tvReddressLabel,
          tvReddressValue, tvResidencyValue, tvSpiritNumberLabel, tvSpiritNumberValue,
          tvTempStayValue);
    }
    // Reached only through a break; the message carries the readable resource name of the first id
    // not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
