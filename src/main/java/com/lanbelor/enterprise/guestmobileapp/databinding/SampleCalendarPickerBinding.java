/*
 * Holds typed references to the views of the sample_calendar_picker layout: a RelativeLayout root
 * with a DayPickerView, weekday labels, selected-day texts, a close icon and a done button.
 * Callers get an instance from inflate, which builds the layout and then hands the root to bind,
 * or by calling bind directly on a root inflated elsewhere. bind looks up each required child by
 * ID in a fixed order and throws as soon as one is absent, so a returned binding never holds a
 * null field. Every field is final and set once in the private constructor, and getRoot hands back
 * the top-level layout for the caller to place on screen.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andexert.calendarlistview.library.DayPickerView;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CalendarMonthYearTextView;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomButton;

public final class SampleCalendarPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to RelativeLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeCalendar;

  @NonNull
  public final CustomButton doneButton;

  @NonNull
  public final TextView firstDaySelected;

  @NonNull
  public final TextView fri;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView lastDaySelected;

  @NonNull
  public final TextView mon;

  @NonNull
  public final DayPickerView pickerView;

  @NonNull
  public final LinearLayout returnDate;

  @NonNull
  public final TextView sat;

  @NonNull
  public final RelativeLayout stickyHeader;

  @NonNull
  public final CalendarMonthYearTextView stickyMonthName;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView wed;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private SampleCalendarPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeCalendar,
      @NonNull CustomButton doneButton, @NonNull TextView firstDaySelected, @NonNull TextView fri,
      @NonNull LinearLayout header, @NonNull TextView lastDaySelected, @NonNull TextView mon,
      @NonNull DayPickerView pickerView, @NonNull LinearLayout returnDate, @NonNull TextView sat,
      @NonNull RelativeLayout stickyHeader, @NonNull CalendarMonthYearTextView stickyMonthName,
      @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView tvDepart,
      @NonNull TextView tvReturn, @NonNull TextView wed) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeCalendar = closeCalendar;
    this.doneButton = doneButton;
    this.firstDaySelected = firstDaySelected;
    this.fri = fri;
    this.header = header;
    this.lastDaySelected = lastDaySelected;
    this.mon = mon;
    this.pickerView = pickerView;
    this.returnDate = returnDate;
    this.sat = sat;
    this.stickyHeader = stickyHeader;
    this.stickyMonthName = stickyMonthName;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.tvDepart = tvDepart;
    this.tvReturn = tvReturn;
    this.wed = wed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SampleCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which is what
    // bind needs; a non-null parent still supplies the layout params the root is created with.
    View root = inflater.inflate(R.layout.sample_calendar_picker, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an ID lookup fails the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so any root whose subtree
   * carries these IDs binds, but the final cast still demands a RelativeLayout root.
   */
  @NonNull
  public static SampleCalendarPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; the success path returns from inside the block, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close_calendar;
      ImageView closeCalendar = rootView.findViewById(id);
      if (closeCalendar == null) {
        break missingId;
      }

      id = R.id.done_button;
      CustomButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.first_day_selected;
      TextView firstDaySelected = rootView.findViewById(id);
      if (firstDaySelected == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = rootView.findViewById(id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.last_day_selected;
      TextView lastDaySelected = rootView.findViewById(id);
      if (lastDaySelected == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = rootView.findViewById(id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DayPickerView pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.return_date;
      LinearLayout returnDate = rootView.findViewById(id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = rootView.findViewById(id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.stickyHeader;
      RelativeLayout stickyHeader = rootView.findViewById(id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.stickyMonthName;
      // findViewById is generic, so if the view with this ID is not a CalendarMonthYearTextView
      // the assignment throws ClassCastException rather than returning null.
      CalendarMonthYearTextView stickyMonthName = rootView.findViewById(id);
      if (stickyMonthName == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = rootView.findViewById(id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = rootView.findViewById(id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.tvDepart;
      TextView tvDepart = rootView.findViewById(id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = rootView.findViewById(id);
      if (wed == null) {
        break missingId;
      }

      // All twenty references are known non-null here; the root is cast to RelativeLayout,
      // matching the type of rootView and getRoot.
      return new SampleCalendarPickerBinding((RelativeLayout) rootView, bottomLayout, closeCalendar,
          doneButton, firstDaySelected, fri, header, lastDaySelected, mon, pickerView, returnDate,
          sat, stickyHeader, stickyMonthName, sun, thu, tue, tvDepart, tvReturn, wed);
    }
    // getResourceName turns the failing int ID into a readable name of the form package:id/entry,
    // for example ending in id/close_calendar when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended, not as a
    // null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
