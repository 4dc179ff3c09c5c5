/*
 * Binds the corousal_cal layout, a LinearLayout that holds one RecyclerView. bind takes the root
 * as corousalLayout, finds corousal_rv under it and returns both. inflate builds the tree first
 * and can add it to a parent. If the RecyclerView is absent, bind throws a NullPointerException
 * naming its id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CorousalCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout corousalLayout;

  @NonNull
  public final RecyclerView corousalRv;

  private CorousalCalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout corousalLayout,
      @NonNull RecyclerView corousalRv) {
    this.rootView = rootView;
    this.corousalLayout = corousalLayout;
    this.corousalRv = corousalRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorousalCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorousalCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. A true attachToParent requires
    // a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.corousal_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorousalCalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout corousalLayout = (LinearLayout) rootView;

      id = R.id.corousal_rv;
      RecyclerView corousalRv = rootView.findViewById(id);
      if (corousalRv == null) {
        break missingId;
      }

      // corousalLayout fills both the root slot and the corousalLayout slot, since both refer to
      // the one cast root view.
      return new CorousalCalBinding(corousalLayout, corousalLayout, corousalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
