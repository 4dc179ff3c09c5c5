/*
 * Binds the exit row layout, whose LinearLayout root contains a button found by id. inflate
 * creates the tree, attaches it only on request and hands it to bind. bind needs only that one
 * lookup to succeed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ExitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitRow;

  /**
   * Refers to the same object as the root view, as assigned in bind.
   */
  @NonNull
  public final LinearLayout standardSeatWrapper;

  private ExitRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitRow,
      @NonNull LinearLayout standardSeatWrapper) {
    this.rootView = rootView;
    this.btnExitRow = btnExitRow;
    this.standardSeatWrapper = standardSeatWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.exit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitRowBinding bind(@NonNull View rootView) {
    int id;
    // Only the btnExitRow lookup can fail here, so it is the only id that can reach the error
    // path.
    missingId: {
      id = R.id.btnExitRow;
      Button btnExitRow = ViewBindings.findChildViewById(rootView, id);
      if (btnExitRow == null) {
        break missingId;
      }

      // The root layout itself serves as the seat wrapper
      LinearLayout standardSeatWrapper = (LinearLayout) rootView;

      // The root and standardSeatWrapper come from the same cast, so if the root is not a
      // LinearLayout, ClassCastException is thrown before any binding is built.
      return new ExitRowBinding((LinearLayout) rootView, btnExitRow, standardSeatWrapper);
    }
    // Builds the exception message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
