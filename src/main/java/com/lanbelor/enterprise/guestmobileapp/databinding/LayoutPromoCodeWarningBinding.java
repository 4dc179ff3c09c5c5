/*
 * Holds typed references to the layout_promo_code_warning tree: the root ConstraintLayout, also
 * exposed as promoCodeWarningErrorLayout, plus a warning ImageView and TextView. The inflate
 * overloads produce the tree and pass it to bind. bind casts the root, looks up the icon and then
 * the text by ID, and returns a holder only when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutPromoCodeWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout promoCodeWarningErrorLayout;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  private LayoutPromoCodeWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promoCodeWarningErrorLayout, @NonNull ImageView warningIcon,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.promoCodeWarningErrorLayout = promoCodeWarningErrorLayout;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoCodeWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promo_code_warning, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoCodeWarningBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout promoCodeWarningErrorLayout = (ConstraintLayout) rootView;

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new LayoutPromoCodeWarningBinding((ConstraintLayout) rootView,
          promoCodeWarningErrorLayout, warningIcon, warningText);
    }
    // id is warningIcon or warningText, whichever lookup failed first; the icon is checked first,
    // so it is the one reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
