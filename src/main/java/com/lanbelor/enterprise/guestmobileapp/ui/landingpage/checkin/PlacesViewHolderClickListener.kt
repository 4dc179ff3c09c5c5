/*
 * Callback that reports a click on a list item by position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

interface PlacesViewHolderClickListener {
    fun click(position: Int)
}
