/*
 * Wraps the view_add_pet layout, a ConstraintLayout root holding a RecyclerView, an image and
 * three texts, in typed fields. inflate creates the view tree and passes it to bind. bind verifies
 * the five required child ids in order and throws with the first missing id's name. The addPet
 * field is the root itself, so it and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewAddPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view rather than a child, so it has no id lookup and can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout addPet;

  @NonNull
  public final RecyclerView addPetRv;

  @NonNull
  public final ImageView ivPet;

  /**
   * An extra header text this layout has and the bike and surfboard layouts do not, so it needs
   * its own lookup in bind.
   */
  @NonNull
  public final TextView petInCabinHeader;

  @NonNull
  public final TextView tvPetSubtitle;

  @NonNull
  public final TextView tvPetTitle;

  private ViewAddPetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addPet,
      @NonNull RecyclerView addPetRv, @NonNull ImageView ivPet,
      @NonNull TextView petInCabinHeader, @NonNull TextView tvPetSubtitle,
      @NonNull TextView tvPetTitle) {
    this.rootView = rootView;
    this.addPet = addPet;
    this.addPetRv = addPetRv;
    this.ivPet = ivPet;
    this.petInCabinHeader = petInCabinHeader;
    this.tvPetSubtitle = tvPetSubtitle;
    this.tvPetTitle = tvPetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, which keeps root as the
    // layout root that bind casts; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type throws ClassCastException before
      // any child is checked.
      ConstraintLayout addPet = (ConstraintLayout) rootView;

      id = R.id.add_pet_rv;
      RecyclerView addPetRv = ViewBindings.findChildViewById(rootView, id);
      if (addPetRv == null) {
        break missingId;
      }

      id = R.id.iv_pet;
      ImageView ivPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPet == null) {
        break missingId;
      }

      id = R.id.pet_in_cabin_header;
      TextView petInCabinHeader = ViewBindings.findChildViewById(rootView, id);
      if (petInCabinHeader == null) {
        break missingId;
      }

      id = R.id.tv_pet_subtitle;
      TextView tvPetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_title;
      TextView tvPetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetTitle == null) {
        break missingId;
      }

      return new ViewAddPetBinding((ConstraintLayout) rootView, addPet, addPetRv, ivPet,
          petInCabinHeader, tvPetSubtitle, tvPetTitle);
    }
    // id is the lookup that failed; for example, with add_pet_rv and iv_pet present but
    // pet_in_cabin_header absent, the message names pet_in_cabin_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
