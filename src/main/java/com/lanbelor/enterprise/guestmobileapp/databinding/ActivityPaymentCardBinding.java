/*
 * Binds the activity_payment_card layout and exposes its two included layouts as nested bindings
 * rather than raw views. bind finds each include's root by ID and passes it to that layout's own
 * bind. A missing include root fails here, with its resource name in the message. The root must be
 * a ConstraintLayout for the final cast to succeed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoPaymentMethodViewBinding idNoPaymentMethod;

  @NonNull
  public final PaymentMethodViewBinding idPaymentMethods;

  private ActivityPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaymentMethodViewBinding idNoPaymentMethod,
      @NonNull PaymentMethodViewBinding idPaymentMethods) {
    this.rootView = rootView;
    this.idNoPaymentMethod = idNoPaymentMethod;
    this.idPaymentMethods = idPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflating.
    View root = inflater.inflate(R.layout.activity_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.lanbelor.customerapp.R.id.idNoPaymentMethod;
      View idNoPaymentMethod = rootView.findViewById(com.lanbelor.customerapp.R.id.idNoPaymentMethod);
      if (idNoPaymentMethod == null) {
        break missingId;
      }
      // The include is bound right away, before the next lookup, so any exception from the nested
      // bind propagates before idPaymentMethods is searched for.
      NoPaymentMethodViewBinding binding_idNoPaymentMethod = NoPaymentMethodViewBinding.bind(idNoPaymentMethod);

      id = com.lanbelor.customerapp.R.id.idPaymentMethods;
      View idPaymentMethods = rootView.findViewById(com.lanbelor.customerapp.R.id.idPaymentMethods);
      if (idPaymentMethods == null) {
        break missingId;
      }
      PaymentMethodViewBinding binding_idPaymentMethods = PaymentMethodViewBinding.bind(idPaymentMethods);

      // Both nested bindings are complete here. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPaymentCardBinding((ConstraintLayout) rootView, binding_idNoPaymentMethod,
          binding_idPaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
