/*
 * Receives plus and minus taps from a bags view holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

interface BagsClickListener {
    fun plusClicked(bagsViewHolder: BagsViewHolder, addedBags: Int?)
    fun minusClicked(bagsViewHolder: BagsViewHolder, addedBags: Int?)
}
