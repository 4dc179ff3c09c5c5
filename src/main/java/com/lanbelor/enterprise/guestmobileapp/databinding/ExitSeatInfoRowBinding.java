/*
 * Binds the exit_seat_info_row layout: a ConstraintLayout root with a bullet text view and an info
 * text view. inflate creates the tree, attaches it only when asked, and passes it to bind. bind
 * returns a binding only when both children are found by id.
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

public final class ExitSeatInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletPoint;

  @NonNull
  public final TextView exitRowInfo;

  private ExitSeatInfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulletPoint,
      @NonNull TextView exitRowInfo) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.exitRowInfo = exitRowInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitSeatInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no container layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitSeatInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.exit_seat_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitSeatInfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are missing the error names bullet_point.
      id = R.id.bullet_point;
      TextView bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.exit_row_info;
      TextView exitRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (exitRowInfo == null) {
        break missingId;
      }

      // Both children were found. The root cast still requires a ConstraintLayout.
      return new ExitSeatInfoRowBinding((ConstraintLayout) rootView, bulletPoint, exitRowInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException, never by returning null, so
    // callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
