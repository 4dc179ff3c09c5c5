/*
 * Holds typed references to the views of the savers_club_bottom_sheet layout, so callers read
 * fields instead of repeating id lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a view already inflated from that
 * layout. bind looks up all sixteen child views by id in a fixed order and builds the binding only
 * when every one is found, so each public field is non-null for the life of the object. If a view
 * is missing, binding ends with a NullPointerException that names that view's resource.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class SaversClubBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoinSaversClub;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FloatingActionButton ibDismiss;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSaversClubIcon;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBenefitsIncluded;

  /**
   * Found by searching below the root, so this is a separate ConstraintLayout inside the sheet and
   * not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout saversClubBottomSheet;

  @NonNull
  public final TextView tvAvgSavingsLabel;

  @NonNull
  public final TextView tvBenefitsIncludedLabel;

  @NonNull
  public final TextView tvJoinSc;

  @NonNull
  public final TextView tvSaverClubAnnualSavings;

  @NonNull
  public final TextView tvSaverClubMsgLabel;

  @NonNull
  public final TextView tvSaversClubTermsConditionLabel;

  @NonNull
  public final View vBannerBottomPadding;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references it is given.
   */
  private SaversClubBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJoinSaversClub, @NonNull Guideline centerGuideline,
      @NonNull FloatingActionButton ibDismiss, @NonNull ImageView ivBackground,
      @NonNull ImageView ivSaversClubIcon, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvBenefitsIncluded,
      @NonNull ConstraintLayout saversClubBottomSheet, @NonNull TextView tvAvgSavingsLabel,
      @NonNull TextView tvBenefitsIncludedLabel, @NonNull TextView tvJoinSc,
      @NonNull TextView tvSaverClubAnnualSavings, @NonNull TextView tvSaverClubMsgLabel,
      @NonNull TextView tvSaversClubTermsConditionLabel, @NonNull View vBannerBottomPadding) {
    this.rootView = rootView;
    this.btnJoinSaversClub = btnJoinSaversClub;
    this.centerGuideline = centerGuideline;
    this.ibDismiss = ibDismiss;
    this.ivBackground = ivBackground;
    this.ivSaversClubIcon = ivSaversClubIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvBenefitsIncluded = rvBenefitsIncluded;
    this.saversClubBottomSheet = saversClubBottomSheet;
    this.tvAvgSavingsLabel = tvAvgSavingsLabel;
    this.tvBenefitsIncludedLabel = tvBenefitsIncludedLabel;
    this.tvJoinSc = tvJoinSc;
    this.tvSaverClubAnnualSavings = tvSaverClubAnnualSavings;
    this.tvSaverClubMsgLabel = tvSaverClubMsgLabel;
    this.tvSaversClubTermsConditionLabel = tvSaversClubTermsConditionLabel;
    this.vBannerBottomPadding = vBannerBottomPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static SaversClubBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout params for the root during inflation, but the inflater is
   * always told not to attach. Attaching happens here through addView, and only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static SaversClubBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savers_club_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws after the root may already be
    // inside parent.
    return bind(root);
  }

  /**
   * Expects the root of a savers_club_bottom_sheet layout. If the root's descendants lack one of
   * the ids, this throws NullPointerException; if the root is not a ConstraintLayout, the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static SaversClubBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried. Breaking out of this labelled block leaves the missing
    // view's id for the message after it, and no lookups run after the first failure.
    missingId: {
      id = R.id.btn_join_savers_club;
      Button btnJoinSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinSaversClub == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.ib_dismiss;
      FloatingActionButton ibDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ibDismiss == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_savers_club_icon;
      ImageView ivSaversClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaversClubIcon == null) {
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

      id = R.id.rv_benefits_included;
      RecyclerView rvBenefitsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitsIncluded == null) {
        break missingId;
      }

      id = R.id.savers_club_bottom_sheet;
      ConstraintLayout saversClubBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (saversClubBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_avg_savings_label;
      TextView tvAvgSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSavingsLabel == null) {
        break missingId;
      }

      id = R.id.tv_benefits_included_label;
      TextView tvBenefitsIncludedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsIncludedLabel == null) {
        break missingId;
      }

      // Example: if every view up to tv_benefits_included_label is found but tv_join_sc is not,
      // the block ends here with id equal to R.id.tv_join_sc, and the four remaining views are
      // never searched.
      id = R.id.tv_join_sc;
      TextView tvJoinSc = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinSc == null) {
        break missingId;
      }

      id = R.id.tv_saver_club_annual_savings;
      TextView tvSaverClubAnnualSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverClubAnnualSavings == null) {
        break missingId;
      }

      id = R.id.tv_saver_club_msg_label;
      TextView tvSaverClubMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverClubMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_savers_club_terms_condition_label;
      TextView tvSaversClubTermsConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaversClubTermsConditionLabel == null) {
        break missingId;
      }

      id = R.id.v_banner_bottom_padding;
      View vBannerBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (vBannerBottomPadding == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is cast only now, after the
      // lookups, so a missing view is reported before a wrong root type would be.
      return new SaversClubBottomSheetBinding((ConstraintLayout) rootView, btnJoinSaversClub,
          centerGuideline, ibDismiss, ivBackground, ivSaversClubIcon, leftGuideline, rightGuideline,
          rvBenefitsIncluded, saversClubBottomSheet, tvAvgSavingsLabel, tvBenefitsIncludedLabel,
          tvJoinSc, tvSaverClubAnnualSavings, tvSaverClubMsgLabel, tvSaversClubTermsConditionLabel,
          vBannerBottomPadding);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // For an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
