/*
 * Gives typed access to the four text views of the layout_bottom_per_person layout: tvDollars,
 * tvPersonPerWay, tvPersonPerWay2 and tvPointsDollars. Both inflate overloads finish in bind,
 * which looks up the four views in declaration order and stops at the first missing one. A layout
 * that lacks several of them therefore reports only the earliest in that order.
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

public final class LayoutBottomPerPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDollars;

  @NonNull
  public final TextView tvPersonPerWay;

  @NonNull
  public final TextView tvPersonPerWay2;

  @NonNull
  public final TextView tvPointsDollars;

  private LayoutBottomPerPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDollars, @NonNull TextView tvPersonPerWay,
      @NonNull TextView tvPersonPerWay2, @NonNull TextView tvPointsDollars) {
    this.rootView = rootView;
    this.tvDollars = tvDollars;
    this.tvPersonPerWay = tvPersonPerWay;
    this.tvPersonPerWay2 = tvPersonPerWay2;
    this.tvPointsDollars = tvPointsDollars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent separately decides whether
    // the root is added; either way bind runs on the inflated root, never on the parent.
    View root = inflater.inflate(R.layout.layout_bottom_per_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPerPersonBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_dollars and tv_person_per_way are found but tv_person_per_way2 is not, id
    // holds R.id.tv_person_per_way2 at the break and the message names it, even if
    // tv_points_dollars is also missing.
    missingId: {
      id = R.id.tv_dollars;
      TextView tvDollars = ViewBindings.findChildViewById(rootView, id);
      if (tvDollars == null) {
        break missingId;
      }

      id = R.id.tv_person_per_way;
      TextView tvPersonPerWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPerWay == null) {
        break missingId;
      }

      id = R.id.tv_person_per_way2;
      TextView tvPersonPerWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPerWay2 == null) {
        break missingId;
      }

      id = R.id.tv_points_dollars;
      TextView tvPointsDollars = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDollars == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded, so every field of the binding is
      // non-null as annotated.
      return new LayoutBottomPerPersonBinding((ConstraintLayout) rootView, tvDollars,
          tvPersonPerWay, tvPersonPerWay2, tvPointsDollars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
