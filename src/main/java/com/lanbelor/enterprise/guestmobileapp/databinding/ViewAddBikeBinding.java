/*
 * Wraps the view_add_bike layout, a ConstraintLayout root holding a RecyclerView, an image and
 * title and subtitle texts, in typed fields. inflate builds the tree and passes it to bind. bind
 * checks the four required child ids in order and throws, naming the first one missing. The root
 * also serves as the addBike field, so getRoot() and addBike return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewAddBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root view itself rather than a separate child, so it needs no id lookup and
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout addBike;

  @NonNull
  public final RecyclerView addBikeRv;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final TextView tvBikeSubtitle;

  @NonNull
  public final TextView tvBikeTitle;

  private ViewAddBikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addBike, @NonNull RecyclerView addBikeRv,
      @NonNull ImageView ivBike, @NonNull TextView tvBikeSubtitle, @NonNull TextView tvBikeTitle) {
    this.rootView = rootView;
    this.addBike = addBike;
    this.addBikeRv = addBikeRv;
    this.ivBike = ivBike;
    this.tvBikeSubtitle = tvBikeSubtitle;
    this.tvBikeTitle = tvBikeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is set, so root stays the layout
    // root that bind casts; parent must be non-null in that case because addView is called on it.
    View root = inflater.inflate(R.layout.view_add_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBikeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout addBike = (ConstraintLayout) rootView;

      id = R.id.add_bike_rv;
      RecyclerView addBikeRv = ViewBindings.findChildViewById(rootView, id);
      if (addBikeRv == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.tv_bike_subtitle;
      TextView tvBikeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bike_title;
      TextView tvBikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeTitle == null) {
        break missingId;
      }

      return new ViewAddBikeBinding((ConstraintLayout) rootView, addBike, addBikeRv, ivBike,
          tvBikeSubtitle, tvBikeTitle);
    }
    // id holds the last id assigned before the break; for example, it is R.id.iv_bike when
    // add_bike_rv was found but iv_bike was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
