/*
 * Wires a custom input field so that clicks and focus changes call toggleErrorOff with a border
 * drawable: blue on click or when focus is gained, gray when focus is lost. A "hardFocus" tag on
 * the field skips this for exactly one focus change and is then cleared to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding

fun handlingEditTextActions(input: CustomEdittextRightErrorBinding, context: Context) {
    input.etValue.setOnFocusChangeListener { _, isFocus ->
        onHandlingRequiredFieldFocusChangeListener(isFocus, input, context)
    }

    // Clicks always pass the blue border, even when the field already has focus and no focus
    // change fires.
    input.etValue.setOnClickListener {
        toggleErrorOff(
            input,
            FS.Resources_getDrawable(context, R.drawable.ic_blue_border_white_solid_curve)
        )
    }
}

fun onHandlingRequiredFieldFocusChangeListener(
    focus: Boolean,
    editText: CustomEdittextRightErrorBinding,
    context: Context
) {
    if (focus) {
        if (editText.etValue.tag != "hardFocus") {
            toggleErrorOff(
                editText,
                FS.Resources_getDrawable(context, R.drawable.ic_blue_border_white_solid_curve)
            )
        } else {
            // Clearing the tag here means the next focus change is handled normally again.
            editText.etValue.tag = ""
        }
    } else {
        if (editText.etValue.tag != "hardFocus") {
            toggleErrorOff(
                editText,
                FS.Resources_getDrawable(context, R.drawable.ic_gray_border_white_solid_curve)
            )
        } else {
            editText.etValue.tag = ""
        }
    }
}
