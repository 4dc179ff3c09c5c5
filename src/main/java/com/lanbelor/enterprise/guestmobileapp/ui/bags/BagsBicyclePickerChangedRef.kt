/*
 * Forwards each bicycle picker change string to the activity's bicyclePickerDataChanged handler.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsBicyclePickerChangedRef(private val receiver: BagsActivity) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.bicyclePickerDataChanged(p0)
    }
}
