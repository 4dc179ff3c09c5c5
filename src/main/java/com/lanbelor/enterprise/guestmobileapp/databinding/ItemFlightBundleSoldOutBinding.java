/*
 * Binds the item_flight_bundle_sold_out layout: inflate creates the view tree and passes it to
 * bind, which looks up eleven child views by id in a fixed order. bind builds the binding only
 * when each one exists, and otherwise throws with the resource name of the first missing id.
 * Unlike ItemFlightBundleBinding, there are no buttons, price texts, hat or price barriers, and
 * there is an extra status text. The root must be a ConstraintLayout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemFlightBundleSoldOutBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, because the constructor runs only after every lookup
   * in bind has found its view.
   */
  @NonNull
  public final Barrier barrierBenefits;

  @NonNull
  public final Barrier barrierMarketCopy;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final RecyclerView rvBundleBenefitsImages;

  @NonNull
  public final RecyclerView rvBundleBenefitsTitles;

  @NonNull
  public final TextView textBundleName;

  @NonNull
  public final TextView textBundleStatus;

  @NonNull
  public final TextView textMarketCopy;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Private, so bind is the sole way to create an instance; arguments are stored without checks.
   */
  private ItemFlightBundleSoldOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBenefits, @NonNull Barrier barrierMarketCopy,
      @NonNull View gradientTop, @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull RecyclerView rvBundleBenefitsImages, @NonNull RecyclerView rvBundleBenefitsTitles,
      @NonNull TextView textBundleName, @NonNull TextView textBundleStatus,
      @NonNull TextView textMarketCopy, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.barrierBenefits = barrierBenefits;
    this.barrierMarketCopy = barrierMarketCopy;
    this.gradientTop = gradientTop;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.rvBundleBenefitsImages = rvBundleBenefitsImages;
    this.rvBundleBenefitsTitles = rvBundleBenefitsTitles;
    this.textBundleName = textBundleName;
    this.textBundleStatus = textBundleStatus;
    this.textMarketCopy = textMarketCopy;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are built for the root, and it stays detached.
   */
  @NonNull
  public static ItemFlightBundleSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBundleSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies matching layout params, while attachToRoot false makes the
    // inflater return the new view instead of the parent.
    View root = inflater.inflate(R.layout.item_flight_bundle_sold_out, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; a non-ConstraintLayout root only fails at the
   * final cast, after every lookup has passed.
   */
  @NonNull
  public static ItemFlightBundleSoldOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return with id set to the failed lookup. Example: if gradient_top
    // and txt_view_more are both missing, the break at gradient_top happens first, so only
    // gradient_top is reported.
    missingId: {
      id = R.id.barrier_benefits;
      // findChildViewById searches descendants of rootView, skipping rootView itself, and yields
      // null when no view matches.
      Barrier barrierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (barrierBenefits == null) {
        break missingId;
      }

      id = R.id.barrier_market_copy;
      Barrier barrierMarketCopy = ViewBindings.findChildViewById(rootView, id);
      if (barrierMarketCopy == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.guide_line_left;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.rv_bundle_benefits_images;
      RecyclerView rvBundleBenefitsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefitsImages == null) {
        break missingId;
      }

      id = R.id.rv_bundle_benefits_titles;
      RecyclerView rvBundleBenefitsTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefitsTitles == null) {
        break missingId;
      }

      id = R.id.textBundleName;
      TextView textBundleName = ViewBindings.findChildViewById(rootView, id);
      if (textBundleName == null) {
        break missingId;
      }

      // The one view this layout has that the bundle item layout lacks; if absent it is reported
      // only when every earlier lookup succeeded.
      id = R.id.text_bundle_status;
      TextView textBundleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBundleStatus == null) {
        break missingId;
      }

      id = R.id.textMarketCopy;
      TextView textMarketCopy = ViewBindings.findChildViewById(rootView, id);
      if (textMarketCopy == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // Arguments must follow constructor order; four TextViews share a type, so a swap would
      // compile yet bind the wrong view.
      return new ItemFlightBundleSoldOutBinding((ConstraintLayout) rootView, barrierBenefits,
          barrierMarketCopy, gradientTop, guideLineLeft, guideLineRight, rvBundleBenefitsImages,
          rvBundleBenefitsTitles, textBundleName, textBundleStatus, textMarketCopy, txtViewMore);
    }
    // Converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
