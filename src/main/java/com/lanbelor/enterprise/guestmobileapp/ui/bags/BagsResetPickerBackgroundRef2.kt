/*
 * Forwards every string it receives to the activity's resetPickerBackground method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsResetPickerBackgroundRef2(private val receiver: BagsActivity) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.resetPickerBackground(p0)
    }
}
