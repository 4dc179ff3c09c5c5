/*
 * Binds the multi-passenger seat map picker layout, a ConstraintLayout root with a divider, route
 * text and icons, a duration row, a bundle name and a passenger Spinner inside a RelativeLayout.
 * The inflate methods end in bind, which looks up ten children by ID one after another inside a
 * labeled block. The first lookup that returns null breaks out, and the ID held at that moment is
 * reported in a NullPointerException. When every lookup succeeds, all views plus the root are
 * passed to the private constructor and exposed as final public fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class LayoutSeatMapPickerMultiPaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fromToIv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final ImageView iconDuration;

  /**
   * This is the root itself, cast to ConstraintLayout, so it is the same object as rootView and
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout multiPicker;

  /**
   * The passenger chooser; its adapter and selection handling are left to the code that uses this
   * binding.
   */
  @NonNull
  public final Spinner paxPicker;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final ImageView spinnerDropdownIv;

  @NonNull
  public final TextView textBundleName;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView toTv;

  private LayoutSeatMapPickerMultiPaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView fromToIv, @NonNull TextView fromTv,
      @NonNull ImageView iconDuration, @NonNull ConstraintLayout multiPicker,
      @NonNull Spinner paxPicker, @NonNull RelativeLayout pickerLayout,
      @NonNull ImageView spinnerDropdownIv, @NonNull TextView textBundleName,
      @NonNull TextView textDuration, @NonNull TextView toTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromToIv = fromToIv;
    this.fromTv = fromTv;
    this.iconDuration = iconDuration;
    this.multiPicker = multiPicker;
    this.paxPicker = paxPicker;
    this.pickerLayout = pickerLayout;
    this.spinnerDropdownIv = spinnerDropdownIv;
    this.textBundleName = textBundleName;
    this.textDuration = textDuration;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatMapPickerMultiPaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatMapPickerMultiPaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately below so a null parent
    // works when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_seat_map_picker_multi_pax, parent, false);
    // Setting attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatMapPickerMultiPaxBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_to_iv;
      ImageView fromToIv = ViewBindings.findChildViewById(rootView, id);
      if (fromToIv == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.icon_duration;
      ImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
      if (iconDuration == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first four lookups have already run.
      ConstraintLayout multiPicker = (ConstraintLayout) rootView;

      // Lookups run in this fixed order; for example, if from_tv and pax_picker are both absent,
      // the loop stops at from_tv and only that ID is reported.
      id = R.id.pax_picker;
      Spinner paxPicker = ViewBindings.findChildViewById(rootView, id);
      if (paxPicker == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown_iv;
      ImageView spinnerDropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownIv == null) {
        break missingId;
      }

      id = R.id.textBundleName;
      TextView textBundleName = ViewBindings.findChildViewById(rootView, id);
      if (textBundleName == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which is what makes the NonNull
      // fields hold.
      return new LayoutSeatMapPickerMultiPaxBinding((ConstraintLayout) rootView, divider, fromToIv,
          fromTv, iconDuration, multiPicker, paxPicker, pickerLayout, spinnerDropdownIv,
          textBundleName, textDuration, toTv);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
