package com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker

/**
 * A day to preselect on a date picker; the month is zero-based, as the picker's.
 */
data class SetDateOnPicker(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
)
