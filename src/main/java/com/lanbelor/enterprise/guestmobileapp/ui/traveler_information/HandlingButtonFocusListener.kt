/*
 * Focus listener for a button that uses the CustomButtonRightError layout: it hands every focus
 * change to TravelerDetailsActivity together with that button's binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View

import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding

class HandlingButtonFocusListener(
    private val binding: CustomButtonRightErrorBinding,
    private val activity: TravelerDetailsActivity,
    private val actionClick: (() -> Unit)
) :

    View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        // p1 is true when the view gains focus and false when it loses focus.
        activity.onHandlingBtnFocusChangeListener(p1,binding)
    }

}
