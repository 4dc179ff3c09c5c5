/*
 * Looks up the pets adapter's view holder keyed by the changed string and tells it its picker
 * items changed; an unknown key does nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

class BagsPetPickerChangedListener(private val activity: BagsActivity) : (String) -> Unit {

    override fun invoke(s: String) {
        val viewHolder = activity.petsAdapter.holderKeyMap[s]
        viewHolder?.onPickerItemsChanged()
    }
}
