/*
 * Inflates or wraps the item_flight_bundle layout and exposes its child views as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up twenty-one children by id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise bind throws, naming the
 * first id that was not found. The root view must be a ConstraintLayout, because bind casts it
 * once all lookups are done.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemFlightBundleBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which ViewBinding requires; its type matches the cast made in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind calls the constructor
   * only after each lookup returned a view, so none of these fields is ever null.
   */
  @NonNull
  public final Barrier barrierBenefits;

  @NonNull
  public final Barrier barrierHat;

  @NonNull
  public final Barrier barrierMarketCopy;

  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView icSaversClub;

  @NonNull
  public final TextView offerHat;

  @NonNull
  public final RecyclerView rvBundleBenefitsImages;

  @NonNull
  public final RecyclerView rvBundleBenefitsTitles;

  @NonNull
  public final TextView textBundleName;

  @NonNull
  public final TextView textMarketCopy;

  @NonNull
  public final TextView txtAddRemove;

  @NonNull
  public final TextView txtBundlesLeft;

  @NonNull
  public final TextView txtCashWithPoints;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchanged and
   * checks nothing itself.
   */
  private ItemFlightBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBenefits, @NonNull Barrier barrierHat, @NonNull Barrier barrierMarketCopy,
      @NonNull Barrier barrierPrice, @NonNull Button btnAdd, @NonNull Button btnRemove,
      @NonNull View gradientTop, @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineRight,
      @NonNull ImageView icSaversClub, @NonNull TextView offerHat,
      @NonNull RecyclerView rvBundleBenefitsImages, @NonNull RecyclerView rvBundleBenefitsTitles,
      @NonNull TextView textBundleName, @NonNull TextView textMarketCopy,
      @NonNull TextView txtAddRemove, @NonNull TextView txtBundlesLeft,
      @NonNull TextView txtCashWithPoints, @NonNull TextView txtFinalPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.barrierBenefits = barrierBenefits;
    this.barrierHat = barrierHat;
    this.barrierMarketCopy = barrierMarketCopy;
    this.barrierPrice = barrierPrice;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.gradientTop = gradientTop;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.icSaversClub = icSaversClub;
    this.offerHat = offerHat;
    this.rvBundleBenefitsImages = rvBundleBenefitsImages;
    this.rvBundleBenefitsTitles = rvBundleBenefitsTitles;
    this.textBundleName = textBundleName;
    this.textMarketCopy = textMarketCopy;
    this.txtAddRemove = txtAddRemove;
    this.txtBundlesLeft = txtBundlesLeft;
    this.txtCashWithPoints = txtCashWithPoints;
    this.txtFinalPrice = txtFinalPrice;
    this.txtPrice = txtPrice;
    this.txtViewMore = txtViewMore;
  }

  /**
   * Returns the exact view given to bind or created by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its layout attributes,
   * and the view stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ItemFlightBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false so the inflater returns the inflated view itself rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.item_flight_bundle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. A root of the wrong type only fails at the
   * cast after all lookups succeed, as a ClassCastException rather than a missing-id error.
   */
  @NonNull
  public static ItemFlightBundleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding the id that failed. Example: if btn_add and txt_price are both absent, the break at
    // btn_add fires first, so the message names btn_add and never txt_price.
    missingId: {
      id = R.id.barrier_benefits;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
      Barrier barrierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (barrierBenefits == null) {
        break missingId;
      }

      id = R.id.barrier_hat;
      Barrier barrierHat = ViewBindings.findChildViewById(rootView, id);
      if (barrierHat == null) {
        break missingId;
      }

      id = R.id.barrier_market_copy;
      Barrier barrierMarketCopy = ViewBindings.findChildViewById(rootView, id);
      if (barrierMarketCopy == null) {
        break missingId;
      }

      id = R.id.barrier_price;
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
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

      id = R.id.ic_savers_club;
      ImageView icSaversClub = ViewBindings.findChildViewById(rootView, id);
      if (icSaversClub == null) {
        break missingId;
      }

      id = R.id.offer_hat;
      TextView offerHat = ViewBindings.findChildViewById(rootView, id);
      if (offerHat == null) {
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

      id = R.id.textMarketCopy;
      TextView textMarketCopy = ViewBindings.findChildViewById(rootView, id);
      if (textMarketCopy == null) {
        break missingId;
      }

      id = R.id.txt_add_remove;
      TextView txtAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtAddRemove == null) {
        break missingId;
      }

      id = R.id.txt_bundles_left;
      TextView txtBundlesLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBundlesLeft == null) {
        break missingId;
      }

      id = R.id.txt_cash_with_points;
      TextView txtCashWithPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCashWithPoints == null) {
        break missingId;
      }

      id = R.id.txt_final_price;
      TextView txtFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_view_more;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; with nine TextViews and four
      // Barriers sharing types, a swapped pair would still compile but wire the wrong view to a
      // field.
      return new ItemFlightBundleBinding((ConstraintLayout) rootView, barrierBenefits, barrierHat,
          barrierMarketCopy, barrierPrice, btnAdd, btnRemove, gradientTop, guideLineLeft,
          guideLineRight, icSaversClub, offerHat, rvBundleBenefitsImages, rvBundleBenefitsTitles,
          textBundleName, textMarketCopy, txtAddRemove, txtBundlesLeft, txtCashWithPoints,
          txtFinalPrice, txtPrice, txtViewMore);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code catching that
    // type also catches a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
