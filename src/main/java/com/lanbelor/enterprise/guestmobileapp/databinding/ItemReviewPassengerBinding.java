/*
 * Binds a passenger review item whose ConstraintLayout root holds two included sub-layouts. bind
 * finds the root view of each include by id and hands it to that include's own binding class, so
 * the holder exposes nested bindings rather than raw views. The root itself is exposed twice,
 * through getRoot() and as llOutline. Both inflate overloads inflate the fixed layout and end in
 * bind, which throws if either include is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemReviewPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfantPassengerCardBinding infantPassengerCard;

  /**
   * Refers to the same object as rootView, not to a child view.
   */
  @NonNull
  public final ConstraintLayout llOutline;

  @NonNull
  public final PassengerCardLayoutBinding passengerCardLayout;

  private ItemReviewPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfantPassengerCardBinding infantPassengerCard,
      @NonNull ConstraintLayout llOutline,
      @NonNull PassengerCardLayoutBinding passengerCardLayout) {
    this.rootView = rootView;
    this.infantPassengerCard = infantPassengerCard;
    this.llOutline = llOutline;
    this.passengerCardLayout = passengerCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root; attaching
    // happens below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infantPassengerCard;
      View infantPassengerCard = ViewBindings.findChildViewById(rootView, id);
      if (infantPassengerCard == null) {
        break missingId;
      }
      // The nested bind runs before passengerCardLayout is looked up, so any exception it throws
      // leaves this method before the second include is checked.
      InfantPassengerCardBinding binding_infantPassengerCard = InfantPassengerCardBinding.bind(infantPassengerCard);

      // Not looked up: the root itself is this view, and findChildViewById searches only below the
      // root, so the root is cast directly; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout llOutline = (ConstraintLayout) rootView;

      id = R.id.passengerCardLayout;
      View passengerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengerCardLayout == null) {
        break missingId;
      }
      PassengerCardLayoutBinding binding_passengerCardLayout = PassengerCardLayoutBinding.bind(passengerCardLayout);

      return new ItemReviewPassengerBinding((ConstraintLayout) rootView,
          binding_infantPassengerCard, llOutline, binding_passengerCardLayout);
    }
    // id still holds whichever include lookup failed, so the message names the first absent
    // include in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
