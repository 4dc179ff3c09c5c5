/*
 * Gives typed access to the views of the layout_available_points layout: a bottom guideline, a
 * footer background view and a nested container binding for the points icon and text. Both inflate
 * overloads end in bind, which can also be called on an existing view tree. bind looks up each
 * required child in a fixed order and either returns a complete binding or throws naming the first
 * id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutAvailablePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final LayoutAvailablePointsContainerBinding layoutAvailablePoints;

  @NonNull
  public final View viewAvailablePointsFooterBackground;

  private LayoutAvailablePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom,
      @NonNull LayoutAvailablePointsContainerBinding layoutAvailablePoints,
      @NonNull View viewAvailablePointsFooterBackground) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.layoutAvailablePoints = layoutAvailablePoints;
    this.viewAvailablePointsFooterBackground = viewAvailablePointsFooterBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailablePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailablePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added below
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_available_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailablePointsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was missing; if
    // the guideline exists but layout_available_points does not, the message reports
    // layout_available_points.
    missingId: {
      id = R.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.layout_available_points;
      View layoutAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailablePoints == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view, so it throws for its own
      // missing children before the footer background is checked.
      LayoutAvailablePointsContainerBinding binding_layoutAvailablePoints = LayoutAvailablePointsContainerBinding.bind(layoutAvailablePoints);

      id = R.id.view_available_points_footer_background;
      View viewAvailablePointsFooterBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailablePointsFooterBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied tree is not a
      // ConstraintLayout, even after every lookup succeeded.
      return new LayoutAvailablePointsBinding((ConstraintLayout) rootView, guideLineBottom,
          binding_layoutAvailablePoints, viewAvailablePointsFooterBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
