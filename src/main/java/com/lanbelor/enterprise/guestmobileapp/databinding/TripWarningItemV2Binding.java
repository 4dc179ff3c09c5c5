/*
 * Wraps the trip_warning_item_v2 layout, whose ConstraintLayout root holds one required warning
 * text view; inflate builds and optionally attaches the tree, and bind either returns the holder
 * or throws a NullPointerException naming the text view's id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class TripWarningItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewWarningMessage;

  private TripWarningItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewWarningMessage) {
    this.rootView = rootView;
    this.textViewWarningMessage = textViewWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripWarningItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripWarningItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root the inflated layout; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.trip_warning_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripWarningItemV2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    // With a single lookup, the error path can only ever report text_view_warning_message.
    missingId: {
      id = R.id.text_view_warning_message;
      TextView textViewWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so only a ConstraintLayout root binds.
      return new TripWarningItemV2Binding((ConstraintLayout) rootView, textViewWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
