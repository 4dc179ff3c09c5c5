/*
 * Gives typed access to a layout whose root is itself the LinearLayout exposed as
 * linearLayoutTripsContainer, so rootView and that field are the same view. inflate builds the
 * view unattached, optionally adds it to parent, and then passes it to bind. bind casts the root,
 * so a root that is not a LinearLayout throws ClassCastException.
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

public final class ItemTripV2ContainerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTripsContainer;

  private ItemTripV2ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTripsContainer) {
    this.rootView = rootView;
    this.linearLayoutTripsContainer = linearLayoutTripsContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripV2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripV2ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. This way bind receives the layout's
    // own root rather than the parent, which inflate returns when attaching. A true attachToParent
    // with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.item_trip_v2_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripV2ContainerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, despite the @NonNull annotation, so the failure names rootView
    // instead of appearing later as a cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayoutTripsContainer = (LinearLayout) rootView;

    return new ItemTripV2ContainerBinding((LinearLayout) rootView, linearLayoutTripsContainer);
  }
}
