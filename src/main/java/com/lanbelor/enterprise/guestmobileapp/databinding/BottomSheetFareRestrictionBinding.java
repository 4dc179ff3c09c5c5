/*
 * Wraps the views of the fare restriction bottom sheet so callers reach each one through a typed
 * field instead of looking up IDs themselves. Both inflate overloads build the view tree from
 * R.layout.bottom_sheet_fare_restriction and pass its root to bind. bind is the single place that
 * finds the eleven child views and creates an instance. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BottomSheetFareRestrictionBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind after its cast to ConstraintLayout; every public field
   * below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptRestrictionCheckbox;

  @NonNull
  public final Button baseBundleButton;

  @NonNull
  public final RecyclerView bundleRv;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final TextView chooseYourFlightOptionTv;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button upsellBundleButton;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no field of a built
   * instance is ever null.
   */
  private BottomSheetFareRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acceptRestrictionCheckbox, @NonNull Button baseBundleButton,
      @NonNull RecyclerView bundleRv, @NonNull Guideline buttonGuideline,
      @NonNull TextView chooseYourFlightOptionTv, @NonNull TextView disclaimerTv,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView termsTv, @NonNull TextView tvTitle, @NonNull Button upsellBundleButton) {
    this.rootView = rootView;
    this.acceptRestrictionCheckbox = acceptRestrictionCheckbox;
    this.baseBundleButton = baseBundleButton;
    this.bundleRv = bundleRv;
    this.buttonGuideline = buttonGuideline;
    this.chooseYourFlightOptionTv = chooseYourFlightOptionTv;
    this.disclaimerTv = disclaimerTv;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.termsTv = termsTv;
    this.tvTitle = tvTitle;
    this.upsellBundleButton = upsellBundleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not turned into
   * LayoutParams and the caller must attach the returned root itself.
   */
  @NonNull
  public static BottomSheetFareRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFareRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false. This lets the inflater build
    // LayoutParams that suit the parent, and inflate still returns the layout root that bind
    // needs, not the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_fare_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFareRestrictionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the ID being searched. Because the checks run in this fixed order, a layout missing
    // both base_bundle_button and terms_tv reports base_bundle_button.
    missingId: {
      id = R.id.accept_restriction_checkbox;
      AppCompatCheckBox acceptRestrictionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acceptRestrictionCheckbox == null) {
        break missingId;
      }

      id = R.id.base_bundle_button;
      Button baseBundleButton = ViewBindings.findChildViewById(rootView, id);
      if (baseBundleButton == null) {
        break missingId;
      }

      id = R.id.bundle_rv;
      RecyclerView bundleRv = ViewBindings.findChildViewById(rootView, id);
      if (bundleRv == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.choose_your_flight_option_tv;
      TextView chooseYourFlightOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourFlightOptionTv == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upsell_bundle_button;
      Button upsellBundleButton = ViewBindings.findChildViewById(rootView, id);
      if (upsellBundleButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when all eleven children were found.
      return new BottomSheetFareRestrictionBinding((ConstraintLayout) rootView,
          acceptRestrictionCheckbox, baseBundleButton, bundleRv, buttonGuideline,
          chooseYourFlightOptionTv, disclaimerTv, leftGuideline, rightGuideline, termsTv, tvTitle,
          upsellBundleButton);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable ID
    // instead of the bare integer that id holds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
