/*
 * Binds the calendar layout, a LinearLayout root with a toggle container, a DayPickerView from the
 * calendarlistview library, the app's ToggleSwitch widget and a departure date label, to typed
 * fields. Inflation leads to bind, which checks the four ids in declaration order and throws
 * naming the first one missing; otherwise the private constructor stores the views for the caller.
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

import com.andexert.calendarlistview.library.DayPickerView;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.ToggleSwitch;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutToggle;

  /**
   * Typed as the library's DayPickerView, so the layout element under pickerView must be that
   * class or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final DayPickerView pickerView;

  /**
   * Likewise typed as the app's ToggleSwitch, so the element under toggleDate must be that widget
   * for bind to accept it.
   */
  @NonNull
  public final ToggleSwitch toggleDate;

  @NonNull
  public final TextView tvDepartureDate;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutToggle, @NonNull DayPickerView pickerView,
      @NonNull ToggleSwitch toggleDate, @NonNull TextView tvDepartureDate) {
    this.rootView = rootView;
    this.layoutToggle = layoutToggle;
    this.pickerView = pickerView;
    this.toggleDate = toggleDate;
    this.tvDepartureDate = tvDepartureDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.layout_toggle;
      LinearLayout layoutToggle = rootView.findViewById(id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DayPickerView pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.toggleDate;
      ToggleSwitch toggleDate = rootView.findViewById(id);
      if (toggleDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = rootView.findViewById(id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      // Reached only if layout_toggle, pickerView, toggleDate and tvDepartureDate were all found.
      return new ActivityCalendarBinding((LinearLayout) rootView, layoutToggle, pickerView,
          toggleDate, tvDepartureDate);
    }
    // If only tvDepartureDate is absent, for example, the first three lookups pass and this names
    // tvDepartureDate's resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
