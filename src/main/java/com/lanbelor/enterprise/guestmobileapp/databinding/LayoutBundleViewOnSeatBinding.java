/*
 * Wraps the layout_bundle_view_on_seat layout, whose ConstraintLayout root holds a single text
 * view exposed as tvBundle. Inflating passes the root to bind, which returns the binding only if
 * that text view exists.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutBundleViewOnSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBundle;

  private LayoutBundleViewOnSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBundle) {
    this.rootView = rootView;
    this.tvBundle = tvBundle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBundleViewOnSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBundleViewOnSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_bundle_view_on_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBundleViewOnSeatBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, leaves the block with its id.
    int id;
    missingId: {
      // The resource id is tv_bundle while the field is tvBundle, so a failure message shows
      // tv_bundle.
      id = R.id.tv_bundle;
      TextView tvBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after tv_bundle was found, so a wrong root type
      // surfaces as a ClassCastException here.
      return new LayoutBundleViewOnSeatBinding((ConstraintLayout) rootView, tvBundle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
