/*
 * Binds one child selection item: a date-of-birth include, a seat checkbox, a label and three
 * guidelines under a ConstraintLayout root. inflate builds the layout, attaches it only on
 * request, and calls bind. bind looks up each child in order. It wraps the date-of-birth include
 * in its own binding, then either returns a binding with every reference set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemChildSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included date-of-birth layout, not a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final CustomButtonRightErrorBinding dobLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CheckBox seatRequired;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvDobLabel;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private ItemChildSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonRightErrorBinding dobLayout, @NonNull Guideline endGuideline,
      @NonNull CheckBox seatRequired, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvDobLabel) {
    this.rootView = rootView;
    this.dobLayout = dobLayout;
    this.endGuideline = endGuideline;
    this.seatRequired = seatRequired;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvDobLabel = tvDobLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the freshly inflated root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_child_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break from this labelled block leave the failing id in
    // place for the error message.
    missingId: {
      id = R.id.dob_layout;
      View dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. If its own layout lacks a required view, that
      // bind throws before any of the later lookups here run.
      CustomButtonRightErrorBinding binding_dobLayout = CustomButtonRightErrorBinding.bind(dobLayout);

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.seat_required;
      CheckBox seatRequired = ViewBindings.findChildViewById(rootView, id);
      if (seatRequired == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_dob_label;
      TextView tvDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ItemChildSelectionBinding((ConstraintLayout) rootView, binding_dobLayout,
          endGuideline, seatRequired, startGuideline, topGuideline, tvDobLabel);
    }
    // Turns the stored id into its full resource name. For example, a missing checkbox gives a
    // message ending in id/seat_required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
