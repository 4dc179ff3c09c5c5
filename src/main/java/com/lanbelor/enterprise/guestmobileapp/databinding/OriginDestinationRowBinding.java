/*
 * Binds the origin_destination_row layout, which holds an arrow image plus origin and destination
 * text views. inflate builds the tree, optionally attaches it to a parent, and then calls bind.
 * bind looks up each view under the root and throws on the first one absent. The instance holds
 * only references into the view tree that getRoot returns.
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

public final class OriginDestinationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvRightArrow;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  private OriginDestinationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvRightArrow, @NonNull TextView tvDestination,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.imvRightArrow = imvRightArrow;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginDestinationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params; a container that adds it
    // later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginDestinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.origin_destination_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginDestinationRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: arrow, destination, origin. If several views are missing, only the
    // first in this order is named in the exception.
    missingId: {
      id = R.id.imvRightArrow;
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching the type of
      // the rootView field.
      return new OriginDestinationRowBinding((ConstraintLayout) rootView, imvRightArrow,
          tvDestination, tvOrigin);
    }
    // Only reached through a break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
