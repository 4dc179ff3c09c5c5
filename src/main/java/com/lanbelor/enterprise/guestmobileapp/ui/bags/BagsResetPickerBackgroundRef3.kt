/*
 * Hands each incoming string to the activity's resetPickerBackground method unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsResetPickerBackgroundRef3(private val receiver: BagsActivity) :
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.resetPickerBackground(p0)
    }
}
