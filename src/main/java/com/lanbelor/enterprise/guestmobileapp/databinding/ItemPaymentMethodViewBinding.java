/*
 * Binds the item_payment_method_view layout, whose root ConstraintLayout must contain a single
 * AppCompatTextView that callers reach through the tvPaymentMethodItem field. Inflation goes
 * through bind, which throws a NullPointerException naming the id when that text view is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPaymentMethodItem;

  private ItemPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPaymentMethodItem) {
    this.rootView = rootView;
    this.tvPaymentMethodItem = tvPaymentMethodItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the item itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The id keeps its mixed-case resource name, so the error message for a missing view ends in
      // tv_payment_method_Item.
      id = R.id.tv_payment_method_Item;
      AppCompatTextView tvPaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodItem == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException.
      return new ItemPaymentMethodViewBinding((ConstraintLayout) rootView, tvPaymentMethodItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
