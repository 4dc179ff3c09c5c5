/*
 * Wraps the trip_add_item_v2 layout and exposes only its root. inflate creates the view and always
 * ends in bind, which does no id lookup. Instead, bind stores the root itself both as rootView and
 * as constraintLayoutAddNewTrip, so the two fields refer to the same object.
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

public final class TripAddItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutAddNewTrip;

  private TripAddItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAddNewTrip) {
    this.rootView = rootView;
    this.constraintLayoutAddNewTrip = constraintLayoutAddNewTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAddItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAddItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked. In that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.trip_add_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAddItemV2Binding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message, instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as this field. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout constraintLayoutAddNewTrip = (ConstraintLayout) rootView;

    return new TripAddItemV2Binding((ConstraintLayout) rootView, constraintLayoutAddNewTrip);
  }
}
