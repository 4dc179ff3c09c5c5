/*
 * Holds typed references to the views of the item_seat_map_upsell_old layout so callers can reach
 * them without repeated id lookups. inflate creates the layout and passes its root to bind. bind
 * finds each required child by id and builds the instance through the private constructor only
 * when all of them are present. A missing view stops binding with an exception that names its id,
 * and the fields never change after construction.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemSeatMapUpsellOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * This is the same object as the root returned by getRoot; bind takes it from the root view
   * instead of searching for it among the children.
   */
  @NonNull
  public final ConstraintLayout parentItemBundle;

  @NonNull
  public final RadioButton rbBundleName;

  @NonNull
  public final RecyclerView rvBundleBenefits;

  @NonNull
  public final TextView txtBundleName;

  @NonNull
  public final TextView txtPerPerson;

  @NonNull
  public final TextView txtPricePerPax;

  /**
   * Private, so every instance has first passed the null checks in bind; each argument goes into
   * the final field of the same name.
   */
  private ItemSeatMapUpsellOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableFrame, @NonNull View divider, @NonNull View gradientTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout parentItemBundle,
      @NonNull RadioButton rbBundleName, @NonNull RecyclerView rvBundleBenefits,
      @NonNull TextView txtBundleName, @NonNull TextView txtPerPerson,
      @NonNull TextView txtPricePerPax) {
    this.rootView = rootView;
    this.clickableFrame = clickableFrame;
    this.divider = divider;
    this.gradientTop = gradientTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.parentItemBundle = parentItemBundle;
    this.rbBundleName = rbBundleName;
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
  public static ItemSeatMapUpsellOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatMapUpsellOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the new root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_seat_map_upsell_old, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatMapUpsellOldBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on any break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.clickable_frame;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The root itself fills this role, so it is cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentItemBundle = (ConstraintLayout) rootView;

      id = R.id.rb_bundle_name;
      RadioButton rbBundleName = ViewBindings.findChildViewById(rootView, id);
      if (rbBundleName == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new ItemSeatMapUpsellOldBinding((ConstraintLayout) rootView, clickableFrame, divider,
          gradientTop, guidelineBottom, guidelineLeft, guidelineRight, parentItemBundle,
          rbBundleName, rvBundleBenefits, txtBundleName, txtPerPerson, txtPricePerPax);
    }
    // getResourceName gives the full package:type/entry name, so a missing divider yields "Missing
    // required view with ID: <package>:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
