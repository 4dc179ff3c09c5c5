/*
 * Binds the single required view of a layout whose root is a LinearLayout: an EditText with id
 * _number. Both inflate paths end in bind, which throws NullPointerException naming _number when
 * that view is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityKtnRedressUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText Number;

  /**
   * Private; bind builds an instance only after the EditText lookup succeeds.
   */
  private ActivityKtnRedressUpdateBinding(LinearLayout rootView, EditText Number) {
    this.rootView = rootView;
    this.Number = Number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtnRedressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtnRedressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, so bind sees the LinearLayout;
    // with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ktn_redress_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtnRedressUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is the only lookup; if it returns null, the block exits and the message names
      // _number.
      id = R.id._number;
      EditText Number = (EditText) rootView.findViewById(id);
      if (Number == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityKtnRedressUpdateBinding((LinearLayout) rootView, Number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
