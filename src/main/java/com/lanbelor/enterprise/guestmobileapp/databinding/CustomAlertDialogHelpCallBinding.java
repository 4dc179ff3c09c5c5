/*
 * Typed view holder for the custom_alert_dialog_help_call layout: a LinearLayout root with four
 * TextViews. inflate inflates the layout unattached, adds the root to the parent when asked, then
 * hands it to bind. bind looks up each TextView by id and throws a NullPointerException naming the
 * first id it does not find. The fields are final, so an instance never changes after bind
 * returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CustomAlertDialogHelpCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTiming;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private CustomAlertDialogHelpCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoneNumber, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogHelpCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogHelpCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_alert_dialog_help_call, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogHelpCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first missing view and skips the
    // return.
    missingId: {
      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind fails here.
      return new CustomAlertDialogHelpCallBinding((LinearLayout) rootView, tvCall, tvCancel,
          tvPhoneNumber, tvTiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the lookups stop as soon as one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
