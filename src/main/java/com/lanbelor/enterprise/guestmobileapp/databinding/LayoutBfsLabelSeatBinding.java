/*
 * Gives typed access to the two text views of the layout_bfs_label_seat layout, textBfs and
 * textBfsDesc, under a ConstraintLayout root. Inflation goes through bind, which checks textBfs
 * before textBfsDesc and throws a NullPointerException carrying the resource name of the first id
 * it cannot find.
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

public final class LayoutBfsLabelSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBfs;

  @NonNull
  public final TextView textBfsDesc;

  private LayoutBfsLabelSeatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textBfs,
      @NonNull TextView textBfsDesc) {
    this.rootView = rootView;
    this.textBfs = textBfs;
    this.textBfsDesc = textBfsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBfsLabelSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBfsLabelSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bfs_label_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBfsLabelSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_bfs;
      TextView textBfs = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so the failure is
      // reported as text_bfs.
      if (textBfs == null) {
        break missingId;
      }

      id = R.id.text_bfs_desc;
      TextView textBfsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBfsDesc == null) {
        break missingId;
      }

      return new LayoutBfsLabelSeatBinding((ConstraintLayout) rootView, textBfs, textBfsDesc);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
