/*
 * Binds the date-picker bottom sheet. inflate creates R.layout.fragment_date_picker_bottom_sheet
 * and passes its root to bind. bind finds the accept and decline buttons, a guideline, the
 * DatePicker, the button row and a shadow view by id, then builds the object through the private
 * constructor. A missing id aborts with a NullPointerException naming it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  /**
   * A Guideline is an invisible ConstraintLayout anchor; keeping it as a field lets code read or
   * move its position.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final View viewShadow;

  private FragmentDatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDecline, @NonNull Guideline centerGuideline,
      @NonNull DatePicker datePicker, @NonNull ConstraintLayout layoutBtn,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.centerGuideline = centerGuideline;
    this.datePicker = datePicker;
    this.layoutBtn = layoutBtn;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout parameters. If attachToParent is
    // true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in the order below, so when several ids are absent only the first in that order
    // is named.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDatePickerBottomSheetBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, centerGuideline, datePicker, layoutBtn, viewShadow);
    }
    // Reached only through break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
