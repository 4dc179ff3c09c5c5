/*
 * Focus listener for a required text field: it passes each focus change and the field's binding to
 * TravelerDetailsActivity, which handles that field's state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View

import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding

class HandlingEditTextFocusListener(
    private val binding: CustomEdittextRightErrorBinding,
    private val activity: TravelerDetailsActivity, private val input: CustomEdittextRightErrorBinding
) :

    View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        // p1 is true when the field gains focus and false when it loses focus.
        activity.onHandlingRequiredFieldFocusChangeListener(p1,binding)
    }
}
