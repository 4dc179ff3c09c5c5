package com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker

/**
 * What a date picker allows and shows first: the earliest and the latest day (epoch millis, null
 * for no bound) and the day to preselect.
 */
data class DatePickerData(
    val minDateInMillis: Long? = null,
    val maxDateInMillis: Long? = null,
    val setDateOnPicker: SetDateOnPicker? = null
)
