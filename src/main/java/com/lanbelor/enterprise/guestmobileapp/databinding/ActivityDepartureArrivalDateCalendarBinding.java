/*
 * Binds a layout that has no child views with ids, so the binding exposes only its LinearLayout
 * root. inflate builds the root detached, adds it to the parent when asked, and bind wraps it
 * after checking it for null.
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

public final class ActivityDepartureArrivalDateCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDepartureArrivalDateCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartureArrivalDateCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartureArrivalDateCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_departure_arrival_date_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartureArrivalDateCalendarBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing rejecting a null root;
    // the cast below succeeds on null in Java and would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityDepartureArrivalDateCalendarBinding((LinearLayout) rootView);
  }
}
