/*
 * Holds typed references to the root and two TextViews of the layout_exit_label_seat layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID and
 * checks that it is present before it constructs the holder. bind also works on a tree that was
 * inflated elsewhere.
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

public final class LayoutExitLabelSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBfsDesc;

  @NonNull
  public final TextView textBfsLabel;

  private LayoutExitLabelSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBfsDesc, @NonNull TextView textBfsLabel) {
    this.rootView = rootView;
    this.textBfsDesc = textBfsDesc;
    this.textBfsLabel = textBfsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitLabelSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitLabelSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the branch below, so a
    // non-null parent with attachToParent false yields a detached root.
    View root = inflater.inflate(R.layout.layout_exit_label_seat, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitLabelSeatBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.text_bfs_desc;
      TextView textBfsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBfsDesc == null) {
        break missingId;
      }

      id = R.id.text_bfs_label;
      TextView textBfsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBfsLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutExitLabelSeatBinding((ConstraintLayout) rootView, textBfsDesc,
          textBfsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
