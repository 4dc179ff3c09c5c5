/*
 * Binds the item_ssr_sub_selection layout, whose root is a single AppCompatRadioButton with no
 * children. bind performs no id lookups: it checks the root for null and uses that same view both
 * as the root and as the radioButton field.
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

public final class ItemSsrSubSelectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemSsrSubSelectionBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsrSubSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsrSubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ssr_sub_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsrSubSelectionBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    // Both arguments are the same object, so getRoot() and radioButton refer to one view.
    return new ItemSsrSubSelectionBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
