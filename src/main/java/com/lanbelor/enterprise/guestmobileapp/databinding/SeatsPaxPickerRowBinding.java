/*
 * Holds the views of the seats_pax_picker_row layout for one row. inflate creates the view tree
 * and hands it to bind, which looks up each required child by id and builds the binding, or throws
 * when one is missing. The root serves both as rootView and as the paxRow field.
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

public final class SeatsPaxPickerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paxName;

  @NonNull
  public final ConstraintLayout paxRow;

  @NonNull
  public final TextView suffixDesignator;

  private SeatsPaxPickerRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView paxName,
      @NonNull ConstraintLayout paxRow, @NonNull TextView suffixDesignator) {
    this.rootView = rootView;
    this.paxName = paxName;
    this.paxRow = paxRow;
    this.suffixDesignator = suffixDesignator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsPaxPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsPaxPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then attaches
    // separately when asked.
    View root = inflater.inflate(R.layout.seats_pax_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsPaxPickerRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; if pax_name is found
    // but suffix_designator is not, the message names suffix_designator.
    missingId: {
      id = R.id.pax_name;
      TextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      // paxRow is the root itself, so the root must be a ConstraintLayout or the cast fails.
      ConstraintLayout paxRow = (ConstraintLayout) rootView;

      id = R.id.suffix_designator;
      TextView suffixDesignator = ViewBindings.findChildViewById(rootView, id);
      if (suffixDesignator == null) {
        break missingId;
      }

      return new SeatsPaxPickerRowBinding((ConstraintLayout) rootView, paxName, paxRow,
          suffixDesignator);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
