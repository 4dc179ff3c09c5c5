/*
 * Holds typed references to the views of the view_carry_on_bag layout, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree from the layout and hand its
 * root to bind. bind checks each required child id in a fixed order, then either builds the holder
 * or throws naming the first id it cannot find. Once built, the holder does not change, and every
 * field points into the same tree whose root getRoot returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewCarryOnBagBinding implements ViewBinding {
  /**
   * The layout's root, which the caller places on screen; bind also stores it as carryOnBag.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills this field by casting the root itself rather than
   * by looking up a child.
   */
  @NonNull
  public final ConstraintLayout carryOnBag;

  @NonNull
  public final RecyclerView carryOnBagRv;

  @NonNull
  public final Barrier carryOnBarrier;

  @NonNull
  public final TextView carryOnHeader;

  @NonNull
  public final ImageView ivCarryOn;

  @NonNull
  public final TextView tvCarryOnSubtitle;

  @NonNull
  public final TextView tvCarryOnTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ViewCarryOnBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carryOnBag, @NonNull RecyclerView carryOnBagRv,
      @NonNull Barrier carryOnBarrier, @NonNull TextView carryOnHeader, @NonNull ImageView ivCarryOn,
      @NonNull TextView tvCarryOnSubtitle, @NonNull TextView tvCarryOnTitle) {
    this.rootView = rootView;
    this.carryOnBag = carryOnBag;
    this.carryOnBagRv = carryOnBagRv;
    this.carryOnBarrier = carryOnBarrier;
    this.carryOnHeader = carryOnHeader;
    this.ivCarryOn = ivCarryOn;
    this.tvCarryOnSubtitle = tvCarryOnSubtitle;
    this.tvCarryOnTitle = tvCarryOnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ViewCarryOnBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarryOnBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but forces attachToRoot to false, so the parent's layout parameters apply to
    // the root and the inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_carry_on_bag, parent, false);
    // If the flag is true and parent is null, addView fails with a NullPointerException, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarryOnBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout carryOnBag = (ConstraintLayout) rootView;

      // Children are checked in this order, so when several are missing the message names the
      // recycler view id first.
      id = R.id.carry_on_bag_rv;
      RecyclerView carryOnBagRv = ViewBindings.findChildViewById(rootView, id);
      if (carryOnBagRv == null) {
        break missingId;
      }

      id = R.id.carry_on_barrier;
      Barrier carryOnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carryOnBarrier == null) {
        break missingId;
      }

      id = R.id.carry_on_header;
      TextView carryOnHeader = ViewBindings.findChildViewById(rootView, id);
      if (carryOnHeader == null) {
        break missingId;
      }

      id = R.id.iv_carry_on;
      ImageView ivCarryOn = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryOn == null) {
        break missingId;
      }

      id = R.id.tv_carry_on_subtitle;
      TextView tvCarryOnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOnSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_carry_on_title;
      TextView tvCarryOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryOnTitle == null) {
        break missingId;
      }

      return new ViewCarryOnBagBinding((ConstraintLayout) rootView, carryOnBag, carryOnBagRv,
          carryOnBarrier, carryOnHeader, ivCarryOn, tvCarryOnSubtitle, tvCarryOnTitle);
    }
    // Turns the numeric id left by the last assignment into its resource name. For example, if the
    // recycler view was found but the barrier was not, the message names carry_on_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
