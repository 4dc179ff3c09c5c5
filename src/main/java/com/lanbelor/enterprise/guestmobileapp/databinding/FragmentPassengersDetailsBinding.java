/*
 * Binds the passenger details layout: inflate builds R.layout.fragment_passengers_details and
 * hands the root to bind. bind checks for its single required child, layout_toggle, then wraps
 * both views in a new instance. A missing child ends in a NullPointerException that names its id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class FragmentPassengersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutToggle;

  private FragmentPassengersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutToggle) {
    this.rootView = rootView;
    this.layoutToggle = layoutToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below, so bind receives
    // the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_passengers_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassengersDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so id is always this value when the break is taken.
      id = R.id.layout_toggle;
      LinearLayout layoutToggle = rootView.findViewById(id);
      if (layoutToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentPassengersDetailsBinding((LinearLayout) rootView, layoutToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
