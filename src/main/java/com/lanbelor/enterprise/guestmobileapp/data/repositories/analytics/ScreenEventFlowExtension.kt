/*
 * Turns the numeric flow code held by DataManager into a localized flow label taken from the app's
 * string resources.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

/**
 * Captured once, on first use of this file's top-level members, and reused by every later call.
 */
private val applicationClassInstance = SpiritMobileApplication.getInstance()

// 0 = booking, 1 = manage travel, 2 = check-in; any other code has no flow label
fun getUserFlow(): String? {
    // Read on each call, so the label follows whatever code DataManager holds at that moment; for
    // example, code 3 yields null.
    return when (DataManager.getInstance().userFlowForScreenEvent) {
        0 -> applicationClassInstance.getString(R.string.screen_event_booking_flow)
        1 -> applicationClassInstance.getString(R.string.screen_event_manage_travel_flow)
        2 -> applicationClassInstance.getString(R.string.screen_event_check_in_flow)
        else -> null
    }
}
