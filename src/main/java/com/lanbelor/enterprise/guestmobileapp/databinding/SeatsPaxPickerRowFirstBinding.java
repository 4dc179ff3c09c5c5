/*
 * Holds the views of the seats_pax_picker_row_first layout, which has the same children as the
 * plain row plus spinner_dropdown_iv. inflate creates the tree and passes it to bind, which
 * resolves each required child by id and throws a NullPointerException naming the first one not
 * found. The root is returned by getRoot and also stored as paxRow.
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

public final class SeatsPaxPickerRowFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paxName;

  @NonNull
  public final ConstraintLayout paxRow;

  @NonNull
  public final ImageView spinnerDropdownIv;

  @NonNull
  public final TextView suffixDesignator;

  private SeatsPaxPickerRowFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paxName, @NonNull ConstraintLayout paxRow,
      @NonNull ImageView spinnerDropdownIv, @NonNull TextView suffixDesignator) {
    this.rootView = rootView;
    this.paxName = paxName;
    this.paxRow = paxRow;
    this.spinnerDropdownIv = spinnerDropdownIv;
    this.suffixDesignator = suffixDesignator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsPaxPickerRowFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsPaxPickerRowFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from the parent, then adds the view
    // itself when attachToParent is true.
    View root = inflater.inflate(R.layout.seats_pax_picker_row_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsPaxPickerRowFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pax_name, spinner_dropdown_iv, suffix_designator, and id is set
    // before each one, so the exception names the first child missing in that order; a tree
    // lacking both the image and suffix_designator reports spinner_dropdown_iv.
    missingId: {
      id = R.id.pax_name;
      TextView paxName = ViewBindings.findChildViewById(rootView, id);
      if (paxName == null) {
        break missingId;
      }

      // The row is the root view itself; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout paxRow = (ConstraintLayout) rootView;

      id = R.id.spinner_dropdown_iv;
      ImageView spinnerDropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownIv == null) {
        break missingId;
      }

      id = R.id.suffix_designator;
      TextView suffixDesignator = ViewBindings.findChildViewById(rootView, id);
      if (suffixDesignator == null) {
        break missingId;
      }

      return new SeatsPaxPickerRowFirstBinding((ConstraintLayout) rootView, paxName, paxRow,
          spinnerDropdownIv, suffixDesignator);
    }
    // Resolves the numeric id to its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
