/*
 * Holds the views of the view_mini_cart_collapsed layout: a Button, an AppCompatTextView, two
 * ImageViews, two MaterialTextViews and a Barrier. Like the flight row holder, its inflate adds
 * the layout's children directly into a required parent and binds that parent, so getRoot returns
 * the caller's container. bind checks seven ids in order and throws naming the first one missing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewMiniCartCollapsedBinding implements ViewBinding {
  /**
   * The container passed to inflate, or the view given to bind; it has no fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView balanceDue;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final ImageView ivSaversClubIndicator;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final MaterialTextView noItemsSelected;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private ViewMiniCartCollapsedBinding(@NonNull View rootView, @NonNull Button actionButton,
      @NonNull AppCompatTextView balanceDue, @NonNull ImageView cartImage,
      @NonNull MaterialTextView itemCount, @NonNull ImageView ivSaversClubIndicator,
      @NonNull Barrier leftBarrier, @NonNull MaterialTextView noItemsSelected) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.balanceDue = balanceDue;
    this.cartImage = cartImage;
    this.itemCount = itemCount;
    this.ivSaversClubIndicator = ivSaversClubIndicator;
    this.leftBarrier = leftBarrier;
    this.noItemsSelected = noItemsSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only overload: the views go straight into parent, so parent is mandatory.
   */
  @NonNull
  public static ViewMiniCartCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time for a null that the annotation does not block.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // ignored, since bind is given parent directly.
    inflater.inflate(R.layout.view_mini_cart_collapsed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMiniCartCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is never cast, so its class is never checked; only the seven child ids matter.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.balance_due;
      AppCompatTextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      id = R.id.cart_image;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.item_count;
      MaterialTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // Looked up like every other child, so this indicator image must exist in the layout even
      // when it is not meant to show.
      id = R.id.iv_savers_club_indicator;
      ImageView ivSaversClubIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSaversClubIndicator == null) {
        break missingId;
      }

      // The Barrier is found like any other child, so the layout must keep this id for bind to
      // succeed.
      id = R.id.left_barrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.no_items_selected;
      MaterialTextView noItemsSelected = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSelected == null) {
        break missingId;
      }

      return new ViewMiniCartCollapsedBinding(rootView, actionButton, balanceDue, cartImage,
          itemCount, ivSaversClubIndicator, leftBarrier, noItemsSelected);
    }
    // Converts the last id that failed into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
