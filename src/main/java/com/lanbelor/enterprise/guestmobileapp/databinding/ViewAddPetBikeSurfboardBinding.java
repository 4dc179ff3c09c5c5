/*
 * Wraps the view_add_pet_bike_surfboard layout, a ConstraintLayout root containing a LinearLayout,
 * three images and a text, in typed fields. inflate creates the tree and hands it to bind, which
 * looks up the five required children by id and throws at the first one missing. The
 * personalItemLayout field is the root itself, so it is the same object getRoot() returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewAddPetBikeSurfboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivSurfboard;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView, not a child; any change made through it changes the root.
   */
  @NonNull
  public final ConstraintLayout personalItemLayout;

  @NonNull
  public final TextView tvAddPetBikeSurfboard;

  private ViewAddPetBikeSurfboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBike, @NonNull ImageView ivPet, @NonNull ImageView ivSurfboard,
      @NonNull LinearLayout llMain, @NonNull ConstraintLayout personalItemLayout,
      @NonNull TextView tvAddPetBikeSurfboard) {
    this.rootView = rootView;
    this.ivBike = ivBike;
    this.ivPet = ivPet;
    this.ivSurfboard = ivSurfboard;
    this.llMain = llMain;
    this.personalItemLayout = personalItemLayout;
    this.tvAddPetBikeSurfboard = tvAddPetBikeSurfboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPetBikeSurfboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPetBikeSurfboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the returned view is the layout root that bind
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_pet_bike_surfboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPetBikeSurfboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order: iv_bike, iv_pet, iv_surfboard, ll_main, then the root cast,
    // then tv_add_pet_bike_surfboard.
    missingId: {
      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.iv_surfboard;
      ImageView ivSurfboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfboard == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The cast sits between lookups and assigns no id, so it only runs once the first four
      // children exist; a non-ConstraintLayout root then throws ClassCastException before
      // tv_add_pet_bike_surfboard is checked.
      ConstraintLayout personalItemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_add_pet_bike_surfboard;
      TextView tvAddPetBikeSurfboard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPetBikeSurfboard == null) {
        break missingId;
      }

      return new ViewAddPetBikeSurfboardBinding((ConstraintLayout) rootView, ivBike, ivPet,
          ivSurfboard, llMain, personalItemLayout, tvAddPetBikeSurfboard);
    }
    // Only a lookup can break here, so id names a child; for example,
    // R.id.tv_add_pet_bike_surfboard when everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
