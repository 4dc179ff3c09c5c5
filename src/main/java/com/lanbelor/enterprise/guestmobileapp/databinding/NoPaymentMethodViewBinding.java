/*
 * Wraps the empty-payment-method layout, giving typed access to the add button, the smiley image
 * and the message text. The inflate overloads build the view tree and pass it to bind. bind checks
 * the three children in order and either builds the object around the ConstraintLayout root or
 * throws, naming the first missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class NoPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields use AppCompat widget types, so the layout must declare matching classes;
   * otherwise the generic lookup result fails on assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAddPaymentMethod;

  @NonNull
  public final AppCompatImageView imvNotFoundSmiley;

  @NonNull
  public final AppCompatTextView tvNoPaymentMethodMsg;

  private NoPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPaymentMethod, @NonNull AppCompatImageView imvNotFoundSmiley,
      @NonNull AppCompatTextView tvNoPaymentMethodMsg) {
    this.rootView = rootView;
    this.btnAddPaymentMethod = btnAddPaymentMethod;
    this.imvNotFoundSmiley = imvNotFoundSmiley;
    this.tvNoPaymentMethodMsg = tvNoPaymentMethodMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout_ attributes are not
    // turned into layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_payment_method_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; adding after inflation keeps bind
      // working on this layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPaymentMethodViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. With the button present but the image absent, id is left
    // at imv_not_found_smiley and that name appears in the exception.
    missingId: {
      id = R.id.btn_add_payment_method;
      AppCompatButton btnAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPaymentMethod == null) {
        break missingId;
      }

      id = R.id.imv_not_found_smiley;
      AppCompatImageView imvNotFoundSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imvNotFoundSmiley == null) {
        break missingId;
      }

      id = R.id.tv_no_payment_method_msg;
      AppCompatTextView tvNoPaymentMethodMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentMethodMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other root
      // type.
      return new NoPaymentMethodViewBinding((ConstraintLayout) rootView, btnAddPaymentMethod,
          imvNotFoundSmiley, tvNoPaymentMethodMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
