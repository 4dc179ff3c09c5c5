/*
 * Declares one callback that receives the argument Bundle for the temp stay bottom sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.os.Bundle

interface CheckinPassengerListener {
    fun launchTempStayBottomSheet(args: Bundle)
}
