/*
 * Holds typed references to the twelve views of the bundle upsell sheet without an image, plus its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, and bind can also
 * wrap a root inflated elsewhere, such as the copy included in the main upsell layout. bind looks
 * up the IDs below the root one after another and throws on the first that is missing. Only when
 * all are found does it call the private constructor, so a returned instance holds no null view
 * field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BottomSheetBundleUpsellWithoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnUpgradeBundle;

  @NonNull
  public final ConstraintLayout bundleCard;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBundleBenefits;

  @NonNull
  public final TextView textBundleName;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCashWithPoints;

  @NonNull
  public final TextView txtFinalPrice;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private BottomSheetBundleUpsellWithoutImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull Button btnUpgradeBundle,
      @NonNull ConstraintLayout bundleCard, @NonNull View gradientTop,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvBundleBenefits, @NonNull TextView textBundleName,
      @NonNull TextView tvSubHeader, @NonNull TextView tvTitle, @NonNull TextView txtCashWithPoints,
      @NonNull TextView txtFinalPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpgradeBundle = btnUpgradeBundle;
    this.bundleCard = bundleCard;
    this.gradientTop = gradientTop;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvBundleBenefits = rvBundleBenefits;
    this.textBundleName = textBundleName;
    this.tvSubHeader = tvSubHeader;
    this.tvTitle = tvTitle;
    this.txtCashWithPoints = txtCashWithPoints;
    this.txtFinalPrice = txtFinalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped until the caller adds it
   * to a container.
   */
  @NonNull
  public static BottomSheetBundleUpsellWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBundleUpsellWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that the returned View is always the layout root that bind
    // expects. When attachToParent is true, the root is added to parent afterwards, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_bundle_upsell_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBundleUpsellWithoutImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block. The lookups run in the order below, so if
    // both bundle_card and gradient_top are absent, the error names bundle_card, the first one
    // tried.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUpgradeBundle;
      Button btnUpgradeBundle = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeBundle == null) {
        break missingId;
      }

      id = R.id.bundle_card;
      ConstraintLayout bundleCard = ViewBindings.findChildViewById(rootView, id);
      if (bundleCard == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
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

      id = R.id.rvBundleBenefits;
      RecyclerView rvBundleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefits == null) {
        break missingId;
      }

      id = R.id.textBundleName;
      TextView textBundleName = ViewBindings.findChildViewById(rootView, id);
      if (textBundleName == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCashWithPoints;
      TextView txtCashWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithPoints == null) {
        break missingId;
      }

      id = R.id.txtFinalPrice;
      TextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes all lookups
      // and then fails with a ClassCastException rather than the missing-view error.
      return new BottomSheetBundleUpsellWithoutImageBinding((ConstraintLayout) rootView, btnContinue,
          btnUpgradeBundle, bundleCard, gradientTop, leftGuideline, rightGuideline, rvBundleBenefits,
          textBundleName, tvSubHeader, tvTitle, txtCashWithPoints, txtFinalPrice);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
