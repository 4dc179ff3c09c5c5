package com.lanbelor.enterprise.guestmobileapp.ui.bags

/**
 * One shared no-op instance serves every picker that needs this listener.
 */
internal object PetCBagPickerDataChangedListener: (String) -> Unit {
    // Intentionally does nothing with the picked value
    override operator fun invoke(data: String) {
    }
}
