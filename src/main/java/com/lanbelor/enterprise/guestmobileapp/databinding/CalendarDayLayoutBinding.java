/*
 * Wraps the calendar_day_layout root LinearLayout and its day_of_month TextView in typed fields.
 * The inflate methods produce a root and end in bind, which checks the one required child.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarDayOfMonthLayout;

  @NonNull
  public final TextView dayOfMonth;

  private CalendarDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDayOfMonthLayout, @NonNull TextView dayOfMonth) {
    this.rootView = rootView;
    this.calendarDayOfMonthLayout = calendarDayOfMonthLayout;
    this.dayOfMonth = dayOfMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflating, so bind always receives the layout's
    // own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      // The root itself serves as calendarDayOfMonthLayout and needs no lookup, so rootView and
      // calendarDayOfMonthLayout are the same object. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout calendarDayOfMonthLayout = (LinearLayout) rootView;

      id = R.id.day_of_month;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((LinearLayout) rootView, calendarDayOfMonthLayout,
          dayOfMonth);
    }
    // Reached only when day_of_month is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
