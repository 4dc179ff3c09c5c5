/*
 * Wraps the inflated cart_footer_row layout, a ConstraintLayout root holding one
 * AppCompatTextView, so callers get that text view as a typed field. Both inflate overloads pass
 * the inflated view to bind, the one place where the child is found and the holder is built.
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

public final class CartFooterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind under R.id.footer_body_text, so it is never null once an instance exists.
   */
  @NonNull
  public final AppCompatTextView footerBodyText;

  private CartFooterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView footerBodyText) {
    this.rootView = rootView;
    this.footerBodyText = footerBodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false here; attachToParent true
    // therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cart_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFooterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_body_text;
      AppCompatTextView footerBodyText = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the return with id still set to footer_body_text, so the
      // exception below names that view.
      if (footerBodyText == null) {
        break missingId;
      }

      return new CartFooterRowBinding((ConstraintLayout) rootView, footerBodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
