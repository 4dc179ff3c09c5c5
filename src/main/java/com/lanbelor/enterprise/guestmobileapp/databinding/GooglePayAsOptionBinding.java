/*
 * Binds the four children of the google_pay_as_option layout, a logo, two text views and a radio
 * button, to typed fields. inflate builds the tree and passes its root to bind, which finds each
 * child by id, stops at the first absent one and throws with its resource name.
 * GooglePayPaymentLayoutBinding also calls this bind with a container view from its own layout, so
 * the checks and the ConstraintLayout cast apply to that view too.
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

public final class GooglePayAsOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView googlePayLogo;

  @NonNull
  public final TextView googlePayTv;

  @NonNull
  public final TextView googlePayUnavailableTv;

  @NonNull
  public final AppCompatRadioButton radioOptionGooglePay;

  private GooglePayAsOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googlePayLogo, @NonNull TextView googlePayTv,
      @NonNull TextView googlePayUnavailableTv,
      @NonNull AppCompatRadioButton radioOptionGooglePay) {
    this.rootView = rootView;
    this.googlePayLogo = googlePayLogo;
    this.googlePayTv = googlePayTv;
    this.googlePayUnavailableTv = googlePayUnavailableTv;
    this.radioOptionGooglePay = radioOptionGooglePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePayAsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePayAsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens afterwards, and a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.google_pay_as_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePayAsOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // All four children must be found before construction happens.
    missingId: {
      id = R.id.google_pay_logo;
      ImageView googlePayLogo = ViewBindings.findChildViewById(rootView, id);
      if (googlePayLogo == null) {
        break missingId;
      }

      id = R.id.google_pay_tv;
      TextView googlePayTv = ViewBindings.findChildViewById(rootView, id);
      if (googlePayTv == null) {
        break missingId;
      }

      id = R.id.google_pay_unavailable_tv;
      TextView googlePayUnavailableTv = ViewBindings.findChildViewById(rootView, id);
      if (googlePayUnavailableTv == null) {
        break missingId;
      }

      id = R.id.radio_option_google_pay;
      AppCompatRadioButton radioOptionGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionGooglePay == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. When bound through an include, this is the
      // container view passed in, so a container of a different type throws ClassCastException.
      return new GooglePayAsOptionBinding((ConstraintLayout) rootView, googlePayLogo, googlePayTv,
          googlePayUnavailableTv, radioOptionGooglePay);
    }
    // Example: with google_pay_logo present and google_pay_tv absent, the loop breaks with id set
    // to R.id.google_pay_tv, and the message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
