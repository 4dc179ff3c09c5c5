/*
 * Binds the cart_grid_bundle_title layout, a ConstraintLayout root with four guidelines, a
 * divider, three image views, a type label and a price shown in TightlyWrapForMultiLineTextView.
 * The inflate overloads only inflate and delegate to bind. bind looks up all ten children by id,
 * in the same alphabetical order as the fields, before calling the private constructor. A caller
 * holding a root inflated elsewhere from this layout can call bind directly.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.TightlyWrapForMultiLineTextView;

public final class CartGridBundleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View dividerLayoverTop;

  @NonNull
  public final ImageView idSaversClubIcon;

  @NonNull
  public final ImageView imvBundleImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Never null in a built instance, like every field here, because the private constructor is
   * reached only after all ten lookups succeed.
   */
  @NonNull
  public final TightlyWrapForMultiLineTextView price;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Found under R.id.toggle; this binding only exposes it and sets no click behaviour or state on
   * it.
   */
  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCartItemType;

  private CartGridBundleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View dividerLayoverTop,
      @NonNull ImageView idSaversClubIcon, @NonNull ImageView imvBundleImage,
      @NonNull Guideline leftGuideline, @NonNull TightlyWrapForMultiLineTextView price,
      @NonNull Guideline rightGuideline, @NonNull ImageView toggle, @NonNull Guideline topGuideline,
      @NonNull TextView tvCartItemType) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.dividerLayoverTop = dividerLayoverTop;
    this.idSaversClubIcon = idSaversClubIcon;
    this.imvBundleImage = imvBundleImage;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
    this.tvCartItemType = tvCartItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGridBundleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGridBundleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflater returns the inflated layout itself
    // rather than the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.cart_grid_bundle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGridBundleTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id naming the absent view, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.dividerLayoverTop;
      View dividerLayoverTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayoverTop == null) {
        break missingId;
      }

      id = R.id.idSaversClubIcon;
      ImageView idSaversClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (idSaversClubIcon == null) {
        break missingId;
      }

      id = R.id.imvBundleImage;
      ImageView imvBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (imvBundleImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      // The result type is inferred from the variable, so a view of another class under R.id.price
      // throws ClassCastException here instead of reaching the null check.
      TightlyWrapForMultiLineTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvCartItemType;
      TextView tvCartItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemType == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast still requires the layout's top view to be a
      // ConstraintLayout.
      return new CartGridBundleTitleBinding((ConstraintLayout) rootView, bottomGuideline,
          dividerLayoverTop, idSaversClubIcon, imvBundleImage, leftGuideline, price, rightGuideline,
          toggle, topGuideline, tvCartItemType);
    }
    // Reached only by a break; for example, a layout lacking toggle gives a message ending in
    // id/toggle even if top_guideline and tvCartItemType are also missing, since those are checked
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
