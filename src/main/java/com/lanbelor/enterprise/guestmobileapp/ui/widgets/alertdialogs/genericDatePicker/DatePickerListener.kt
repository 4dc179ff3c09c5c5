package com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker

/**
 * Hears the day picked; the month is zero-based.
 */
interface DatePickerListener {
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
}
