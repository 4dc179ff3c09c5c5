/*
 * Wraps the spacer_cell_item layout, whose root must be a ConstraintLayout holding one required
 * child with id view_spacer. inflate creates the layout and hands its root to bind, which finds
 * that child and builds the binding, or throws naming the missing id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SpacerCellItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewSpacer;

  /**
   * Private; bind is its only caller and has already rejected a null viewSpacer.
   */
  private SpacerCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacerCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. The root is added to parent by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spacer_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerCellItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view_spacer breaks straight to the throw, whose message carries the full resource
    // name of view_spacer.
    missingId: {
      id = R.id.view_spacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SpacerCellItemBinding((ConstraintLayout) rootView, viewSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
