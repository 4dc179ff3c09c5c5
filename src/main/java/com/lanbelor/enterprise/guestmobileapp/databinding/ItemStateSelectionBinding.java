/*
 * Wraps the item_state_selection layout, whose whole content is a single RadioButton, so root and
 * stateCheckBox refer to the same view. bind only checks for null and casts; no child lookup
 * happens.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemStateSelectionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same RadioButton object as rootView, exposed under its layout id name.
   */
  @NonNull
  public final RadioButton stateCheckBox;

  private ItemStateSelectionBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton stateCheckBox) {
    this.rootView = rootView;
    this.stateCheckBox = stateCheckBox;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RadioButton itself; attaching, when requested, needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateSelectionBinding bind(@NonNull View rootView) {
    // The cast below would let null through and produce a holder with null references, so null is
    // rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a RadioButton.
    RadioButton stateCheckBox = (RadioButton) rootView;

    return new ItemStateSelectionBinding((RadioButton) rootView, stateCheckBox);
  }
}
