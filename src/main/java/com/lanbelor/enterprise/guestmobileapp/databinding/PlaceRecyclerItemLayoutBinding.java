/*
 * Binds one item view of place_recycler_item_layout: a LinearLayout root holding a TextView with
 * id place_address. inflate creates the tree from R.layout.place_recycler_item_layout and passes
 * it to bind, which returns an instance once the text view is found and throws with its resource
 * name otherwise.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PlaceRecyclerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeAddress;

  /**
   * The same object as rootView: bind casts the root instead of looking it up, so placeItemView
   * and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout placeItemView;

  private PlaceRecyclerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeAddress, @NonNull LinearLayout placeItemView) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeItemView = placeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_recycler_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceRecyclerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.place_address;
      // A view with id place_address that is not a TextView gives ClassCastException, not the
      // missing-view exception.
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      // No lookup or null check is done for the item view, since it is the root itself; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout placeItemView = (LinearLayout) rootView;

      return new PlaceRecyclerItemLayoutBinding((LinearLayout) rootView, placeAddress, placeItemView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
