/*
 * Styles the find-my-trips dialog window: transparent, closable by outside tap, 90% screen width.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.view.WindowManager

fun FindMyTripsDialogFragment.setupDialogFindMyTrip() {
    dialog?.window?.let {window ->
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window.attributes
        // Width is 90% of the screen; for example 1080 px gives 972.
        params.width = (resources.displayMetrics.widthPixels * 0.9f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigns the attributes so the changed size reaches the window.
        window.attributes = params
    }
}
