/*
 * Binds the inline progress layout. inflate inflates it and passes the root to bind, which finds
 * the overlay view and then the progress bar by ID. bind then builds an immutable holder, or
 * throws naming the first ID it could not find. The root ConstraintLayout is exposed both through
 * getRoot and as progressRoot, which are the same object.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class InlineProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressRoot;

  private InlineProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View circleOverlay,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressRoot) {
    this.rootView = rootView;
    this.circleOverlay = circleOverlay;
    this.progressBar = progressBar;
    this.progressRoot = progressRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, comes back and goes to bind;
    // attaching is done below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.inline_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if circleOverlay is found but progressBar is not, id holds R.id.progressBar at the
    // break and the message ends with id/progressBar.
    missingId: {
      id = R.id.circleOverlay;
      View circleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Obtained by casting the root, so it needs no lookup and cannot be missing; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout progressRoot = (ConstraintLayout) rootView;

      return new InlineProgressBinding((ConstraintLayout) rootView, circleOverlay, progressBar,
          progressRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
