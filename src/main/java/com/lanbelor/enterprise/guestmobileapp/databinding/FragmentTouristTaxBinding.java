/*
 * Holds typed references to the views of the tourist tax screen layout, whose root is a
 * ConstraintLayout. inflate inflates the layout unattached, optionally adds it to a parent, and
 * calls bind. bind looks up nine child views by id and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;

public final class FragmentTouristTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrFlag;

  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final AppCompatRadioButton rbEntirePartyPayment;

  @NonNull
  public final AppCompatRadioButton rbSomeOfPartyAreExempt;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvSkipLineTitle;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentTouristTaxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDrFlag,
      @NonNull MiniCartCollapsedView miniCartCollapsedView,
      @NonNull AppCompatRadioButton rbEntirePartyPayment,
      @NonNull AppCompatRadioButton rbSomeOfPartyAreExempt, @NonNull TextView tvChoose,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTwo,
      @NonNull TextView tvSkipLineTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imgDrFlag = imgDrFlag;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.rbEntirePartyPayment = rbEntirePartyPayment;
    this.rbSomeOfPartyAreExempt = rbSomeOfPartyAreExempt;
    this.tvChoose = tvChoose;
    this.tvDescription = tvDescription;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvSkipLineTitle = tvSkipLineTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTouristTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root comes back; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_tourist_tax, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristTaxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first id that cannot be found stops the lookups, so later ids are never checked and
      // only that one is reported.
      id = R.id.img_dr_flag;
      ImageView imgDrFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrFlag == null) {
        break missingId;
      }

      id = R.id.mini_cart_collapsed_view;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment rather than being treated as missing.
      MiniCartCollapsedView miniCartCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (miniCartCollapsedView == null) {
        break missingId;
      }

      id = R.id.rb_entire_party_payment;
      AppCompatRadioButton rbEntirePartyPayment = ViewBindings.findChildViewById(rootView, id);
      if (rbEntirePartyPayment == null) {
        break missingId;
      }

      id = R.id.rb_some_of_party_are_exempt;
      AppCompatRadioButton rbSomeOfPartyAreExempt = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeOfPartyAreExempt == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_two;
      TextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_skip_line_title;
      TextView tvSkipLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLineTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // Declared as a plain View, so any view type under this id is accepted.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentTouristTaxBinding((ConstraintLayout) rootView, imgDrFlag,
          miniCartCollapsedView, rbEntirePartyPayment, rbSomeOfPartyAreExempt, tvChoose,
          tvDescription, tvDescriptionTwo, tvSkipLineTitle, viewShadow);
    }
    // Reached only through a break, when id still holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
