/*
 * Forwards each surfboard picker change string to the activity's surfBoardPickerDataChanged
 * handler.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsSurfBoardPickerChangedRef(private val receiver: BagsActivity) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.surfBoardPickerDataChanged(p0)
    }
}
