/*
 * Binds the single-passenger seat map picker layout, a ConstraintLayout root holding a divider,
 * route text and icon, a duration icon and text, and a bundle name. Its IDs mostly carry an _sp
 * suffix, while divider and icon_duration use the same IDs as the multi-passenger picker. The
 * inflate methods end in bind, which checks seven children by ID in order, throws
 * NullPointerException naming the first missing one, and otherwise builds the binding.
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

public final class LayoutSeatMapPickerSinglePaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fromToIvSp;

  @NonNull
  public final TextView fromTvSp;

  @NonNull
  public final ImageView iconDuration;

  /**
   * The root itself cast to ConstraintLayout, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout singlePicker;

  @NonNull
  public final TextView textBundleNameSp;

  @NonNull
  public final TextView textDurationSp;

  @NonNull
  public final TextView toTvSp;

  private LayoutSeatMapPickerSinglePaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView fromToIvSp, @NonNull TextView fromTvSp,
      @NonNull ImageView iconDuration, @NonNull ConstraintLayout singlePicker,
      @NonNull TextView textBundleNameSp, @NonNull TextView textDurationSp,
      @NonNull TextView toTvSp) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromToIvSp = fromToIvSp;
    this.fromTvSp = fromTvSp;
    this.iconDuration = iconDuration;
    this.singlePicker = singlePicker;
    this.textBundleNameSp = textBundleNameSp;
    this.textDurationSp = textDurationSp;
    this.toTvSp = toTvSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatMapPickerSinglePaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatMapPickerSinglePaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and only when asked, so a
    // null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_seat_map_picker_single_pax, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatMapPickerSinglePaxBinding bind(@NonNull View rootView) {
    // id keeps the ID tried last, so a break out of the labeled block leaves it naming the absent
    // view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_to_iv_sp;
      ImageView fromToIvSp = ViewBindings.findChildViewById(rootView, id);
      if (fromToIvSp == null) {
        break missingId;
      }

      id = R.id.from_tv_sp;
      TextView fromTvSp = ViewBindings.findChildViewById(rootView, id);
      if (fromTvSp == null) {
        break missingId;
      }

      id = R.id.icon_duration;
      ImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
      if (iconDuration == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, after the first four lookups.
      ConstraintLayout singlePicker = (ConstraintLayout) rootView;

      // The check order sets which ID is reported; if divider is present but from_to_iv_sp and
      // to_tv_sp are both absent, the message names from_to_iv_sp.
      id = R.id.textBundleName_sp;
      TextView textBundleNameSp = ViewBindings.findChildViewById(rootView, id);
      if (textBundleNameSp == null) {
        break missingId;
      }

      id = R.id.textDuration_sp;
      TextView textDurationSp = ViewBindings.findChildViewById(rootView, id);
      if (textDurationSp == null) {
        break missingId;
      }

      id = R.id.to_tv_sp;
      TextView toTvSp = ViewBindings.findChildViewById(rootView, id);
      if (toTvSp == null) {
        break missingId;
      }

      return new LayoutSeatMapPickerSinglePaxBinding((ConstraintLayout) rootView, divider,
          fromToIvSp, fromTvSp, iconDuration, singlePicker, textBundleNameSp, textDurationSp,
          toTvSp);
    }
    // The numeric ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
