/*
 * View binding for the checkout_bottom_sheet_gpay_container layout. inflate creates the layout
 * detached, adds it to the parent when asked, and hands the root to bind. bind looks up eight
 * required children by id in a fixed order, turns the google_pay_layout child into a
 * GooglePayAsOptionBinding, and returns an immutable holder whose root must be a ConstraintLayout.
 * The first id that is not found stops the lookups and becomes a NullPointerException naming that
 * resource.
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

public final class CheckoutBottomSheetGpayContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * A nested binding over the google_pay_layout child, not a view.
   */
  @NonNull
  public final GooglePayAsOptionBinding googlePayLayout;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final View paymentSeparator;

  @NonNull
  public final AppCompatRadioButton radioOptionCard;

  @NonNull
  public final TextView tvAddEdit;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHeaderPaymentMethod;

  /**
   * Private, so bind is the only path that builds an instance, and only after every lookup has
   * succeeded.
   */
  private CheckoutBottomSheetGpayContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull GooglePayAsOptionBinding googlePayLayout,
      @NonNull ImageView ivCard, @NonNull View paymentSeparator,
      @NonNull AppCompatRadioButton radioOptionCard, @NonNull TextView tvAddEdit,
      @NonNull TextView tvCardNumber, @NonNull TextView tvHeaderPaymentMethod) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.googlePayLayout = googlePayLayout;
    this.ivCard = ivCard;
    this.paymentSeparator = paymentSeparator;
    this.radioOptionCard = radioOptionCard;
    this.tvAddEdit = tvAddEdit;
    this.tvCardNumber = tvCardNumber;
    this.tvHeaderPaymentMethod = tvHeaderPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBottomSheetGpayContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBottomSheetGpayContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; when attachToParent is true, the parent must be
    // non-null because addView is then called on it directly.
    View root = inflater.inflate(R.layout.checkout_bottom_sheet_gpay_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBottomSheetGpayContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.google_pay_layout;
      View googlePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (googlePayLayout == null) {
        break missingId;
      }
      // Binding the nested layout can throw on its own if that layout lacks one of its required
      // views.
      GooglePayAsOptionBinding binding_googlePayLayout = GooglePayAsOptionBinding.bind(googlePayLayout);

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.payment_separator;
      View paymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentSeparator == null) {
        break missingId;
      }

      id = R.id.radio_option_card;
      AppCompatRadioButton radioOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionCard == null) {
        break missingId;
      }

      id = R.id.tv_add_edit;
      TextView tvAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEdit == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_payment_method;
      TextView tvHeaderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPaymentMethod == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new CheckoutBottomSheetGpayContainerBinding((ConstraintLayout) rootView, cardContainer,
          binding_googlePayLayout, ivCard, paymentSeparator, radioOptionCard, tvAddEdit,
          tvCardNumber, tvHeaderPaymentMethod);
    }
    // Reached only after a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
