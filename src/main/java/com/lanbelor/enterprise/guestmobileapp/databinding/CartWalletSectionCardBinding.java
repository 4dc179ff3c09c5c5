/*
 * Declares the data-binding holder for the cart_wallet_section_card layout: a payment card section
 * with header, card image, card number, expiry, a no-payment message, an add or edit action, a
 * separator and four guidelines. Unlike the ViewBinding classes here, it is abstract and extends
 * ViewDataBinding. Its inflate and bind statics pass the layout id and a binding component to the
 * library, which returns the concrete instance for that layout. The fields are set once by the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class CartWalletSectionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEditPayment;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout paxCard;

  @NonNull
  public final View paymentSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvNoPaymentMethod;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored exactly as passed in.
   */
  protected CartWalletSectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEditPayment, Guideline bottomGuideline, TextView header, ImageView ivCard,
      Guideline leftGuideline, ConstraintLayout paxCard, View paymentSeparator,
      Guideline rightGuideline, Guideline topGuideline, TextView tvCardNumber,
      TextView tvExpiredDate, TextView tvNoPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditPayment = addEditPayment;
    this.bottomGuideline = bottomGuideline;
    this.header = header;
    this.ivCard = ivCard;
    this.leftGuideline = leftGuideline;
    this.paxCard = paxCard;
    this.paymentSeparator = paymentSeparator;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiredDate = tvExpiredDate;
    this.tvNoPaymentMethod = tvNoPaymentMethod;
  }

  @NonNull
  public static CartWalletSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; the four-argument overload is
    // deprecated, so this is the form to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartWalletSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and, as with LayoutInflater, adds the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CartWalletSectionCardBinding>inflateInternal(inflater, R.layout.cart_wallet_section_card, root, attachToRoot, component);
  }

  @NonNull
  public static CartWalletSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartWalletSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: a null root and false, so the layout is built without a parent.
    return ViewDataBinding.<CartWalletSectionCardBinding>inflateInternal(inflater, R.layout.cart_wallet_section_card, null, false, component);
  }

  @NonNull
  public static CartWalletSectionCardBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pick one; the deprecated overload below
    // does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartWalletSectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first, then casts the result, which
    // requires the view to come from the cart_wallet_section_card layout.
    return (CartWalletSectionCardBinding)bind(component, view, R.layout.cart_wallet_section_card);
  }
}
