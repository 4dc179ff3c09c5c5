/*
 * Binds a redesigned seat-map upsell item: a ConstraintLayout root with a bundle image, an
 * included price sub-layout, a benefit list, announcement text, a view-more/less control,
 * dividers, a barrier and guidelines. Both inflate overloads inflate the fixed layout and pass its
 * own root to bind. bind checks each required child in a fixed order and wraps the included price
 * layout in its own binding. It then uses the root itself as parentItemBundle and calls the
 * private constructor. An absent child stops bind with an exception naming its id, so a returned
 * holder has no null fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemSeatMapUpsellNewBinding implements ViewBinding {
  /**
   * The same object as parentItemBundle; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A nested binding for an included layout, not a raw view; its own fields are reached through
   * this object.
   */
  @NonNull
  public final LayoutUpsellPriceBinding clTextItems;

  @NonNull
  public final FrameLayout clickableFrame;

  /**
   * A plain View; it is exposed only for callers to style or show and hide.
   */
  @NonNull
  public final View gradientTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBundleImage;

  /**
   * Holds the view-more/less control; tvViewMoreLess is its text, and nothing here wires a click
   * handler or changes visibility.
   */
  @NonNull
  public final LinearLayout llViewMoreLess;

  @NonNull
  public final ConstraintLayout parentItemBundle;

  /**
   * Exposed without an adapter or layout manager, which the code filling the item must supply.
   */
  @NonNull
  public final RecyclerView rvBundleBenefits;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvViewMoreLess;

  /**
   * gradientTop and viewDivider are both typed View, so only their ids tell them apart.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Arguments arrive in bind's fixed order; several share a type (two Guidelines, two Views, two
   * TextViews), so a swapped pair would still compile but mis-wire fields.
   */
  private ItemSeatMapUpsellNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LayoutUpsellPriceBinding clTextItems,
      @NonNull FrameLayout clickableFrame, @NonNull View gradientTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivBundleImage, @NonNull LinearLayout llViewMoreLess,
      @NonNull ConstraintLayout parentItemBundle, @NonNull RecyclerView rvBundleBenefits,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvViewMoreLess,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clTextItems = clTextItems;
    this.clickableFrame = clickableFrame;
    this.gradientTop = gradientTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.ivBundleImage = ivBundleImage;
    this.llViewMoreLess = llViewMoreLess;
    this.parentItemBundle = parentItemBundle;
    this.rvBundleBenefits = rvBundleBenefits;
    this.tvAnnouncement = tvAnnouncement;
    this.tvViewMoreLess = tvViewMoreLess;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatMapUpsellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMapUpsellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.item_seat_map_upsell_new, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMapUpsellNewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that failed.
    int id;
    // Every failed lookup breaks to the throw after this block; only the return leaves it
    // normally.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_text_items;
      // Found as a plain View because it is the root of an included layout, which the next step
      // wraps.
      View clTextItems = ViewBindings.findChildViewById(rootView, id);
      if (clTextItems == null) {
        break missingId;
      }
      // The nested bind runs before clickable_frame and later ids are checked, so any exception it
      // throws leaves this method first.
      LayoutUpsellPriceBinding binding_clTextItems = LayoutUpsellPriceBinding.bind(clTextItems);

      id = R.id.clickable_frame;
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_bundle_image;
      ImageView ivBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBundleImage == null) {
        break missingId;
      }

      id = R.id.ll_view_more_less;
      LinearLayout llViewMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (llViewMoreLess == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below the
      // root; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout parentItemBundle = (ConstraintLayout) rootView;

      id = R.id.rv_bundle_benefits;
      RecyclerView rvBundleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefits == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_view_more_less;
      TextView tvViewMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreLess == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so getRoot() and parentItemBundle are one
      // object, and the nested binding is stored in place of the included view.
      return new ItemSeatMapUpsellNewBinding((ConstraintLayout) rootView, barrier,
          binding_clTextItems, clickableFrame, gradientTop, guidelineBottom, guidelineRight,
          ivBundleImage, llViewMoreLess, parentItemBundle, rvBundleBenefits, tvAnnouncement,
          tvViewMoreLess, viewDivider);
    }
    // Example: if tv_announcement is absent after the earlier lookups succeed, id holds
    // R.id.tv_announcement, tv_view_more_less and view_divider are never checked, and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
