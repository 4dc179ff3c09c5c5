/*
 * Binds the spirit_single_picker layout: one NumberPicker with id singlePicker, a title with id
 * picker_title, OK and Cancel buttons and a shadow view under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind checks the five ids in field order and
 * returns a binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. Unlike the other picker bindings, the title id here is
 * picker_title, not title.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class SpiritSinglePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView pickerTitle;

  /**
   * The only NumberPicker in this layout; its range and value are left to the layout and the
   * caller.
   */
  @NonNull
  public final NumberPicker singlePicker;

  @NonNull
  public final View viewShadow;

  private SpiritSinglePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView pickerTitle, @NonNull NumberPicker singlePicker,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pickerTitle = pickerTitle;
    this.singlePicker = singlePicker;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpiritSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpiritSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the new root; attaching then calls addView on
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.spirit_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpiritSinglePickerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding the failed id. For example, if
    // singlePicker is absent, the message names singlePicker, and viewShadow is never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.picker_title;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.singlePicker;
      NumberPicker singlePicker = ViewBindings.findChildViewById(rootView, id);
      if (singlePicker == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SpiritSinglePickerBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          pickerTitle, singlePicker, viewShadow);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
