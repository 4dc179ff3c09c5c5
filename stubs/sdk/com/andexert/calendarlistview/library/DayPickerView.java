/*
 * Stand-in for CalendarListview's DayPickerView (com.andexert.calendarlistview:library, not served
 * by the Maven registry): a plain view that the calendar layouts hold; nothing in the app calls it.
 */
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DayPickerView extends View {

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
