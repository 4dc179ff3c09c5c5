/*
 * Holds typed references to sixteen views of the bundle upsell bottom sheet layout, plus one
 * nested binding and the ConstraintLayout root, so callers reach them as fields. Either inflate
 * overload inflates that layout and passes the new root to bind, and bind can also wrap a root
 * that already exists. bind looks up each ID below the root in a fixed order, throws on the first
 * one it cannot find, and otherwise builds the instance through the private constructor. The
 * priceItem view is handed to the additional-price item binding, which looks up its own children
 * inside that view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.NonScrollingTextView;

public final class BottomSheetBundleUpsellBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the View it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnUpgradeBundle;

  @NonNull
  public final ConstraintLayout disclaimerRoot;

  @NonNull
  public final NonScrollingTextView disclaimerTv;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCloseCard;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Not a view but the binding of the included price item, built by passing the found priceItem
   * view to BundleUpsellAdditionalPriceItemBinding.bind.
   */
  @NonNull
  public final BundleUpsellAdditionalPriceItemBinding priceItem;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBundleBenefits;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvSubjectAvailability;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetBundleUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull Button btnUpgradeBundle,
      @NonNull ConstraintLayout disclaimerRoot, @NonNull NonScrollingTextView disclaimerTv,
      @NonNull View horizontalView, @NonNull ImageView iconExpand, @NonNull ImageView imageView,
      @NonNull ImageView ivCloseCard, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvContent, @NonNull BundleUpsellAdditionalPriceItemBinding priceItem,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvBundleBenefits,
      @NonNull TextView termsTv, @NonNull TextView tvSubHeader,
      @NonNull TextView tvSubjectAvailability, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpgradeBundle = btnUpgradeBundle;
    this.disclaimerRoot = disclaimerRoot;
    this.disclaimerTv = disclaimerTv;
    this.horizontalView = horizontalView;
    this.iconExpand = iconExpand;
    this.imageView = imageView;
    this.ivCloseCard = ivCloseCard;
    this.leftGuideline = leftGuideline;
    this.nsvContent = nsvContent;
    this.priceItem = priceItem;
    this.rightGuideline = rightGuideline;
    this.rvBundleBenefits = rvBundleBenefits;
    this.termsTv = termsTv;
    this.tvSubHeader = tvSubHeader;
    this.tvSubjectAvailability = tvSubjectAvailability;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not applied
   * until the caller adds the root to a container.
   */
  @NonNull
  public static BottomSheetBundleUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBundleUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, because inflate would
    // otherwise return the parent instead of the layout root that bind needs; the parent then only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_bundle_upsell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView rather than at rootView itself, in the order written here, so the
   * first missing ID decides the error message.
   */
  @NonNull
  public static BottomSheetBundleUpsellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the ID that was not found.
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

      id = R.id.disclaimer_root;
      ConstraintLayout disclaimerRoot = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRoot == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      NonScrollingTextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close_card;
      ImageView ivCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCard == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.priceItem;
      View priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }
      // priceItem is bound as its own layout only after it has been found; that nested bind
      // searches priceItem's subtree and can throw on its own before the remaining IDs here are
      // checked.
      BundleUpsellAdditionalPriceItemBinding binding_priceItem = BundleUpsellAdditionalPriceItemBinding.bind(priceItem);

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

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_subject_availability;
      TextView tvSubjectAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAvailability == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetBundleUpsellBinding((ConstraintLayout) rootView, btnContinue,
          btnUpgradeBundle, disclaimerRoot, disclaimerTv, horizontalView, iconExpand, imageView,
          ivCloseCard, leftGuideline, nsvContent, binding_priceItem, rightGuideline, rvBundleBenefits,
          termsTv, tvSubHeader, tvSubjectAvailability, tvTitle);
    }
    // If btnContinue and btnUpgradeBundle are found but disclaimer_root is not, id still holds
    // R.id.disclaimer_root, and getResourceName turns it into a package:id/disclaimer_root style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
