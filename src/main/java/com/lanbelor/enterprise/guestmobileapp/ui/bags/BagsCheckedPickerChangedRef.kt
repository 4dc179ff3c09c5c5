/*
 * Forwards each checked-bag picker change string to the activity's checkedBagPickerDataChanged
 * handler.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsCheckedPickerChangedRef(private val receiver: BagsActivity) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.checkedBagPickerDataChanged(p0)
    }
}
