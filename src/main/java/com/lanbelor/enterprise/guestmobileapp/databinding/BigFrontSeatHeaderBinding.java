/*
 * Binds a header layout with no child views to look up: its LinearLayout root is the only view,
 * exposed both through getRoot and as llBfsHeader. inflate creates it unattached, optionally adds
 * it to the parent, and passes it to bind.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class BigFrontSeatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBfsHeader;

  private BigFrontSeatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBfsHeader) {
    this.rootView = rootView;
    this.llBfsHeader = llBfsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigFrontSeatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigFrontSeatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_front_seat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigFrontSeatHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported directly by
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; the same object fills both constructor
    // arguments.
    LinearLayout linearLayout = (LinearLayout) rootView;
    return new BigFrontSeatHeaderBinding(linearLayout, linearLayout);
  }
}
