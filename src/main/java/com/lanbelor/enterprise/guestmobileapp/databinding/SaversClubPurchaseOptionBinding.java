/*
 * Binds the savers_club_purchase_option layout, whose root is itself a single TextView, so bind
 * performs no child lookups and text1 and the root are the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SaversClubPurchaseOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SaversClubPurchaseOptionBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaversClubPurchaseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaversClubPurchaseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound before attachment is irrelevant here, since bind needs no IDs and
    // cannot fail on a missing child.
    View root = inflater.inflate(R.layout.savers_club_purchase_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaversClubPurchaseOptionBinding bind(@NonNull View rootView) {
    // An explicit null check, because with no findViewById call nothing else would reject a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root stops being a TextView.
    TextView text1 = (TextView) rootView;

    return new SaversClubPurchaseOptionBinding((TextView) rootView, text1);
  }
}
