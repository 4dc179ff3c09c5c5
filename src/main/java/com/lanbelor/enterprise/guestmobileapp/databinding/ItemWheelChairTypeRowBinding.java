/*
 * Gives typed access to a row layout whose root is a single AppCompatRadioButton. That same view
 * is stored as both rootView and radioOption. inflate creates it unattached, optionally adds it to
 * parent, and passes it to bind, which casts the root.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemWheelChairTypeRowBinding implements ViewBinding {

  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioOption;

  private ItemWheelChairTypeRowBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioOption) {
    this.rootView = rootView;
    this.radioOption = radioOption;
  }

  @NonNull
  @Override
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelChairTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelChairTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the radio button itself. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_wheel_chair_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelChairTypeRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the button. A root of any other type throws
    // ClassCastException here.
    AppCompatRadioButton radioOption = (AppCompatRadioButton) rootView;

    return new ItemWheelChairTypeRowBinding((AppCompatRadioButton) rootView, radioOption);
  }
}
