/*
 * Touch listener for a button that uses the CustomButtonRightError layout: when the finger lifts,
 * it resets the button to the plain blue-border background and then runs the caller's action.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.MotionEvent
import android.view.View

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class HandlingButtonTouchListener(
    private val binding: CustomButtonRightErrorBinding,
    private val activity: TravelerDetailsActivity,
    private val actionClick: (() -> Unit)
) :

    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Reacting only to ACTION_UP runs the action once per tap, not on press or move events.
        if(event.action == MotionEvent.ACTION_UP){
            toggleErrorOff(binding, activity.getDrawable(R.drawable.ic_blue_border_white_solid_curve))
            actionClick.invoke()
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }

}
