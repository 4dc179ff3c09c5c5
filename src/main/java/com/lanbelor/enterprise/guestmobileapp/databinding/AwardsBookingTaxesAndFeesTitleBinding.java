/*
 * Binds the awards_booking_taxes_and_fees_title layout: a root ConstraintLayout and nine views
 * under it, made up of four guidelines, a divider, an image, a price text, a label text and a
 * toggle image. The two inflate methods both inflate the layout detached and pass it to bind. bind
 * resolves every view by ID before it builds the instance through the private constructor. A
 * missing view makes bind throw NullPointerException naming the first missing resource. No public
 * field refers to the root; it is available only through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class AwardsBookingTaxesAndFeesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as plain View, so any view class with the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private AwardsBookingTaxesAndFeesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View divider, @NonNull ImageView image,
      @NonNull Guideline leftGuideline, @NonNull TextView price, @NonNull Guideline rightGuideline,
      @NonNull TextView text, @NonNull ImageView toggle, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.text = text;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardsBookingTaxesAndFeesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsBookingTaxesAndFeesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.awards_booking_taxes_and_fees_title, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardsBookingTaxesAndFeesTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical field order: bottom_guideline first and top_guideline last.
      // With several views missing, only the first in that order is reported.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type with all nine children present therefore fails with ClassCastException at
      // this point.
      return new AwardsBookingTaxesAndFeesTitleBinding((ConstraintLayout) rootView, bottomGuideline,
          divider, image, leftGuideline, price, rightGuideline, text, toggle, topGuideline);
    }
    // id still holds the ID that failed, since each step sets id before searching. For example, if
    // price is missing, the message names that resource and right_guideline onward are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
