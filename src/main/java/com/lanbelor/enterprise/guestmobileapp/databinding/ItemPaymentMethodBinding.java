/*
 * Wraps one payment-method row built from the item_payment_method layout and exposes its card
 * image, radio option, three guidelines and four text views as final fields. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing row view to bind.
 * Both paths end in bind, which resolves every child before the private constructor runs. Lookups
 * stop at the first missing id, so a layout lacking several views reports only the earliest one in
 * the order below, and bind never returns a half-built binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, typed as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatRadioButton radioOption;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpiryDate;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull Guideline leftGuideline, @NonNull AppCompatRadioButton radioOption,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDefault, @NonNull TextView tvEdit,
      @NonNull TextView tvExpiryDate) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.leftGuideline = leftGuideline;
    this.radioOption = radioOption;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCardNumber = tvCardNumber;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are generated for the root, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps root pointing at the row
    // itself rather than at parent, and bind needs the row. Parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Checks run in the order written. If both iv_card and tv_edit were absent, id would still
      // hold iv_card at the break, so the exception names iv_card.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.radio_option;
      AppCompatRadioButton radioOption = ViewBindings.findChildViewById(rootView, id);
      if (radioOption == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      // Every lookup succeeded, so all nine children are non-null. The cast of rootView fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, ivCard, leftGuideline,
          radioOption, rightGuideline, topGuideline, tvCardNumber, tvDefault, tvEdit, tvExpiryDate);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // gives the full name, e.g. com.lanbelor.enterprise.guestmobileapp:id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
