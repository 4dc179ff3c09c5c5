/*
 * Binds the creditcard_list_items layout, one row of a card list. Its LinearLayout root also
 * serves as parentCardLayout and contains a radio button, a card image, the card number, the
 * expiry date, a default label and further text and layout views. inflate creates the row and can
 * attach it; bind resolves every child by id and returns them in one immutable holder. If any
 * child is absent, binding stops with a NullPointerException naming that id, so every field of the
 * holder is non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CreditcardListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final TextView invisibleText;

  @NonNull
  public final LinearLayout parentCardDetail;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout parentCardLayout;

  @NonNull
  public final LinearLayout parentRadiobtn;

  @NonNull
  public final TextView tvdefault;

  private CreditcardListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumber, @NonNull RadioButton check, @NonNull TextView expDate,
      @NonNull ImageView imgCreditCard, @NonNull TextView invisibleText,
      @NonNull LinearLayout parentCardDetail, @NonNull LinearLayout parentCardLayout,
      @NonNull LinearLayout parentRadiobtn, @NonNull TextView tvdefault) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.check = check;
    this.expDate = expDate;
    this.imgCreditCard = imgCreditCard;
    this.invisibleText = invisibleText;
    this.parentCardDetail = parentCardDetail;
    this.parentCardLayout = parentCardLayout;
    this.parentRadiobtn = parentRadiobtn;
    this.tvdefault = tvdefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditcardListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditcardListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater produce layout params for parent
    // without adding the row. Attaching is left to the check below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.creditcard_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditcardListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order and stop at the first null. id is written only
      // on that path, so if both check and tvdefault are missing the message names only check.
      TextView cardNumber = rootView.findViewById(R.id.card_number);
      if (cardNumber == null) {
        id = R.id.card_number;
        break missingId;
      }

      RadioButton check = rootView.findViewById(R.id.check);
      if (check == null) {
        id = R.id.check;
        break missingId;
      }

      TextView expDate = rootView.findViewById(R.id.exp_date);
      if (expDate == null) {
        id = R.id.exp_date;
        break missingId;
      }

      ImageView imgCreditCard = rootView.findViewById(R.id.img_credit_card);
      if (imgCreditCard == null) {
        id = R.id.img_credit_card;
        break missingId;
      }

      TextView invisibleText = rootView.findViewById(R.id.invisibleText);
      if (invisibleText == null) {
        id = R.id.invisibleText;
        break missingId;
      }

      LinearLayout parentCardDetail = rootView.findViewById(R.id.parentCardDetail);
      if (parentCardDetail == null) {
        id = R.id.parentCardDetail;
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. A root that is not a
      // LinearLayout throws ClassCastException here, after the first six lookups have succeeded.
      LinearLayout parentCardLayout = (LinearLayout) rootView;

      LinearLayout parentRadiobtn = rootView.findViewById(R.id.parent_radiobtn);
      if (parentRadiobtn == null) {
        id = R.id.parent_radiobtn;
        break missingId;
      }

      TextView tvdefault = rootView.findViewById(R.id.tvdefault);
      if (tvdefault == null) {
        id = R.id.tvdefault;
        break missingId;
      }

      return new CreditcardListItemsBinding((LinearLayout) rootView, cardNumber, check, expDate,
          imgCreditCard, invisibleText, parentCardDetail, parentCardLayout, parentRadiobtn, tvdefault);
    }
    // getResourceName turns the saved id into its package:type/entry name. For example, the
    // message ends in id/exp_date when the expiry view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
