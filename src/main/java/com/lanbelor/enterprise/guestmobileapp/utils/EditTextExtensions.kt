/*
 * Configures EditText input rules by assigning a whole new filter array, so any filters set
 * earlier are dropped.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import android.widget.EditText

@Suppress("SpellCheckingInspection")
fun EditText.setMaxLength(maxLength: Int) {
    this.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
}

fun EditText.setNameFieldRules(
    allowedAlphabets: InputFilter,
    maxLength: Int,
    autoFillHints: String,
    inputTypes: Int
) {
    filters = arrayOf<InputFilter>(LengthFilter(maxLength), allowedAlphabets)
    // An empty hint string leaves the autofill hints and importance untouched, while inputType is
    // set either way.
    if (autoFillHints.isNotEmpty()) {
        setAutofillHints(autoFillHints)
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
    inputType = inputTypes
}
