/*
 * Wraps an item whose LinearLayout root holds a text view and an android.widget.Switch. inflate
 * builds it from R.layout.item_infant_layout and passes it to bind. bind finds both children by ID
 * and throws, naming the first one it cannot find. Field names are camel-cased from the underscore
 * IDs, such as infantDob from infant_dob.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemInfantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infantDob;

  @NonNull
  public final Switch infantSeatSwitch;

  /**
   * Only bind calls this, after both lookups succeed, so the fields are never null.
   */
  private ItemInfantLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView infantDob,
      @NonNull Switch infantSeatSwitch) {
    this.rootView = rootView;
    this.infantDob = infantDob;
    this.infantSeatSwitch = infantSeatSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params; addView does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_infant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfantLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A missing child breaks out with id still set to it. infant_dob is checked before
    // infant_seat_switch, so it is reported first when both are missing.
    missingId: {
      id = R.id.infant_dob;
      TextView infantDob = ViewBindings.findChildViewById(rootView, id);
      if (infantDob == null) {
        break missingId;
      }

      id = R.id.infant_seat_switch;
      // Typed as android.widget.Switch, not a SwitchCompat or material switch, so the layout must
      // declare that class or this fails with ClassCastException.
      Switch infantSeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (infantSeatSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemInfantLayoutBinding((LinearLayout) rootView, infantDob, infantSeatSwitch);
    }
    // Resolves the numeric ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
