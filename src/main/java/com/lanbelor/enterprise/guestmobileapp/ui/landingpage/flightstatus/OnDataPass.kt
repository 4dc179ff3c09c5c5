/*
 * Callback through which a component passes a string and four boolean flags to a listener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus

interface OnDataPass {
    fun onDataPass(
        data: String,
        isDeparture: Boolean,
        isArrival: Boolean,
        isStops: Boolean,
        isDuration: Boolean,
    )
}
