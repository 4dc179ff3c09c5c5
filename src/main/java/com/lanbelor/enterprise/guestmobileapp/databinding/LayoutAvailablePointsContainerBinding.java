/*
 * Gives typed access to the points icon and points text inside the
 * layout_available_points_container layout, and also serves as the nested binding of the outer
 * available-points layout. The inflate overloads inflate that layout and hand the result to bind.
 * bind checks the icon first and the text second, and throws for the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutAvailablePointsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvailablePoints;

  @NonNull
  public final TextView tvAvailablePoints;

  private LayoutAvailablePointsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvailablePoints, @NonNull TextView tvAvailablePoints) {
    this.rootView = rootView;
    this.ivAvailablePoints = ivAvailablePoints;
    this.tvAvailablePoints = tvAvailablePoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailablePointsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailablePointsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root from the parent's layout params
    // without attaching it, so the later addView adds it at most once.
    View root = inflater.inflate(R.layout.layout_available_points_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailablePointsContainerBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only beneath rootView, so both views must be
    // descendants of the root, not the root itself.
    missingId: {
      id = R.id.iv_available_points;
      ImageView ivAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_available_points;
      TextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      return new LayoutAvailablePointsContainerBinding((ConstraintLayout) rootView,
          ivAvailablePoints, tvAvailablePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
