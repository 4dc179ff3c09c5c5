/*
 * Binds the seat-map upsell bundle item, a ConstraintLayout root holding a bundle card with image,
 * radio button, info block, benefit list and price texts, plus three guidelines and a clickable
 * frame. Both inflate overloads inflate the fixed layout and pass its own root to bind. bind looks
 * up each required child in a fixed order, takes the root itself as parentItemBundle, and only
 * then calls the private constructor. Any absent child stops bind with an exception naming that
 * id, so every public field of a returned holder is non-null. The holder only exposes views;
 * callers set text, images, listeners and the list's adapter.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSeatMapUpsellBinding implements ViewBinding {
  /**
   * The same object as parentItemBundle; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clBundleCard;

  /**
   * Exposed for callers; nothing here attaches a listener to it.
   */
  @NonNull
  public final FrameLayout clickableFrame;

  /**
   * The three Guideline fields share a type, so they are told apart only by the id each was found
   * under.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBundleImage;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout parentItemBundle;

  /**
   * Typed as AppCompatRadioButton, so the layout must declare that class or a subclass for the
   * typed lookup result to match.
   */
  @NonNull
  public final AppCompatRadioButton rbBundleName;

  @NonNull
  public final RelativeLayout rlBundleInfo;

  /**
   * Exposed without an adapter or layout manager; both must be set by whoever fills the item.
   */
  @NonNull
  public final RecyclerView rvBundleBenefits;

  @NonNull
  public final TextView txtBundleName;

  @NonNull
  public final TextView txtPerPerson;

  @NonNull
  public final TextView txtPricePerPax;

  /**
   * Arguments arrive in bind's fixed order; several share a type (three Guidelines, three
   * TextViews), so swapping two in the call would still compile and silently mis-wire fields.
   */
  private ItemSeatMapUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clBundleCard, @NonNull FrameLayout clickableFrame,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivBundleImage,
      @NonNull ConstraintLayout parentItemBundle, @NonNull AppCompatRadioButton rbBundleName,
      @NonNull RelativeLayout rlBundleInfo, @NonNull RecyclerView rvBundleBenefits,
      @NonNull TextView txtBundleName, @NonNull TextView txtPerPerson,
      @NonNull TextView txtPricePerPax) {
    this.rootView = rootView;
    this.clBundleCard = clBundleCard;
    this.clickableFrame = clickableFrame;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBundleImage = ivBundleImage;
    this.parentItemBundle = parentItemBundle;
    this.rbBundleName = rbBundleName;
    this.rlBundleInfo = rlBundleInfo;
    this.rvBundleBenefits = rvBundleBenefits;
    this.txtBundleName = txtBundleName;
    this.txtPerPerson = txtPerPerson;
    this.txtPricePerPax = txtPricePerPax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatMapUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMapUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root that bind expects;
    // passing parent still gives the root layout params for that parent type.
    View root = inflater.inflate(R.layout.item_seat_map_upsell, parent, false);
    // Requires a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMapUpsellBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; reaching the return means
    // all twelve children were found.
    missingId: {
      id = R.id.cl_bundle_card;
      // findChildViewById searches only below rootView; null means the layout lacks this id.
      CardView clBundleCard = ViewBindings.findChildViewById(rootView, id);
      if (clBundleCard == null) {
        break missingId;
      }

      id = R.id.clickable_frame;
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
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

      // Not looked up, since the root carries this role and a search below the root cannot return
      // the root itself; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentItemBundle = (ConstraintLayout) rootView;

      id = R.id.rb_bundle_name;
      AppCompatRadioButton rbBundleName = ViewBindings.findChildViewById(rootView, id);
      if (rbBundleName == null) {
        break missingId;
      }

      id = R.id.rl_bundle_info;
      RelativeLayout rlBundleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBundleInfo == null) {
        break missingId;
      }

      id = R.id.rv_bundle_benefits;
      RecyclerView rvBundleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleBenefits == null) {
        break missingId;
      }

      id = R.id.txt_bundle_name;
      TextView txtBundleName = ViewBindings.findChildViewById(rootView, id);
      if (txtBundleName == null) {
        break missingId;
      }

      id = R.id.txt_per_person;
      TextView txtPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtPerPerson == null) {
        break missingId;
      }

      id = R.id.txt_price_per_pax;
      TextView txtPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePerPax == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so getRoot() and parentItemBundle refer to
      // one object.
      return new ItemSeatMapUpsellBinding((ConstraintLayout) rootView, clBundleCard, clickableFrame,
          guidelineBottom, guidelineLeft, guidelineRight, ivBundleImage, parentItemBundle,
          rbBundleName, rlBundleInfo, rvBundleBenefits, txtBundleName, txtPerPerson,
          txtPricePerPax);
    }
    // Example: if guideline_left is absent, the three earlier lookups have succeeded, id holds
    // R.id.guideline_left, the later ones are never run, and the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
