package com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * A date picker within the bounds of [dateSelectorData], opened on its preselected day (else
 * today); invoking it shows the dialog, and the picked day goes to [listener].
 */
class GenericDatePickerDialog(
    private val activity: Context,
    private val dateSelectorData: DatePickerData?,
    private val listener: DatePickerListener
) {
    operator fun invoke() {
        val today = Calendar.getInstance()
        val preset = dateSelectorData?.setDateOnPicker
        val dialog = DatePickerDialog(
            activity,
            { _, year, month, dayOfMonth -> listener.onDateSelected(year, month, dayOfMonth) },
            preset?.year ?: today.get(Calendar.YEAR),
            preset?.month ?: today.get(Calendar.MONTH),
            preset?.dayOfMonth ?: today.get(Calendar.DAY_OF_MONTH)
        )
        dateSelectorData?.minDateInMillis?.let { dialog.datePicker.minDate = it }
        dateSelectorData?.maxDateInMillis?.let { dialog.datePicker.maxDate = it }
        dialog.show()
    }
}
