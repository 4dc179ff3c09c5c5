/*
 * Binds the views of the google_pay_payment_layout layout to typed fields: card details,
 * separators, a radio group, a card radio button and an included option block. inflate creates the
 * tree and hands it to bind. bind looks up ten children in a fixed order and turns the included
 * container into a GooglePayAsOptionBinding. It constructs the object only when every lookup
 * succeeds. A missing view ends binding with a NullPointerException naming its resource id, and an
 * exception from the nested bind passes through unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class GooglePayPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEditPayment;

  @NonNull
  public final View addPaymentSeparator;

  @NonNull
  public final ConstraintLayout cardOptionContainer;

  /**
   * Nested binding for the included block. Its logo, labels and radio button are reached through
   * this object rather than as fields of this class.
   */
  @NonNull
  public final GooglePayAsOptionBinding googlePayContainer;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RadioGroup paymentOptionsGroup;

  @NonNull
  public final View paymentSeparator;

  @NonNull
  public final AppCompatRadioButton radioOptionCard;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpiredDate;

  private GooglePayPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEditPayment, @NonNull View addPaymentSeparator,
      @NonNull ConstraintLayout cardOptionContainer, @NonNull GooglePayAsOptionBinding googlePayContainer,
      @NonNull ImageView ivCard, @NonNull RadioGroup paymentOptionsGroup,
      @NonNull View paymentSeparator, @NonNull AppCompatRadioButton radioOptionCard,
      @NonNull TextView tvCardNumber, @NonNull TextView tvExpiredDate) {
    this.rootView = rootView;
    this.addEditPayment = addEditPayment;
    this.addPaymentSeparator = addPaymentSeparator;
    this.cardOptionContainer = cardOptionContainer;
    this.googlePayContainer = googlePayContainer;
    this.ivCard = ivCard;
    this.paymentOptionsGroup = paymentOptionsGroup;
    this.paymentSeparator = paymentSeparator;
    this.radioOptionCard = radioOptionCard;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiredDate = tvExpiredDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The view is added by
    // hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.google_pay_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayPaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each of the ten lookups, so a break leaves it holding the first missing
    // view's id.
    missingId: {
      id = R.id.add_edit_payment;
      TextView addEditPayment = ViewBindings.findChildViewById(rootView, id);
      if (addEditPayment == null) {
        break missingId;
      }

      id = R.id.add_payment_separator;
      View addPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentSeparator == null) {
        break missingId;
      }

      id = R.id.card_option_container;
      ConstraintLayout cardOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionContainer == null) {
        break missingId;
      }

      id = R.id.google_pay_container;
      View googlePayContainer = ViewBindings.findChildViewById(rootView, id);
      if (googlePayContainer == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it, such as google_pay_tv, throws
      // from GooglePayAsOptionBinding.bind with that inner id. That happens before iv_card and the
      // later views are looked up.
      GooglePayAsOptionBinding binding_googlePayContainer = GooglePayAsOptionBinding.bind(googlePayContainer);

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.payment_options_group;
      RadioGroup paymentOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsGroup == null) {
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

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type raises
      // ClassCastException at this point.
      return new GooglePayPaymentLayoutBinding((ConstraintLayout) rootView, addEditPayment,
          addPaymentSeparator, cardOptionContainer, binding_googlePayContainer, ivCard,
          paymentOptionsGroup, paymentSeparator, radioOptionCard, tvCardNumber, tvExpiredDate);
    }
    // Example: if card_option_container is absent, the break happens with id set to it. By then
    // add_edit_payment and add_payment_separator were found, but the nested option block was never
    // bound, and the message ends in card_option_container's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
