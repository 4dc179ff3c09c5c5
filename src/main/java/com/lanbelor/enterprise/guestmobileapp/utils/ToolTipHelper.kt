/*
 * Fades tool-tip views in and out by switching their visibility, and can schedule a fade-out three
 * seconds later.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.view.View
import android.view.animation.AnimationUtils
import com.lanbelor.enterprise.guestmobileapp.R

fun View.dismissToolTip() {

    if (this.visibility == View.VISIBLE) {
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_out_tool_tip)
        startAnimation(animation)
        visibility = View.GONE
    }

}


fun View.showToolTip() {
    // Only a GONE view is shown, so an INVISIBLE one stays hidden.
    if (this.visibility == View.GONE) {
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_in_tool_tip)
        this.startAnimation(animation)
    }
}

fun dismissWith3SecondDelay(root: View, layoutToDismiss: View) {

    // The dismissal runs on root's queue after 3000 ms, and does nothing if the tool tip is no
    // longer visible by then.
    root.postDelayed({
        layoutToDismiss.dismissToolTip()
    }, 3000)
}
