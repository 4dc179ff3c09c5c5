/*
 * Callback that hands over the position of a clicked item.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

interface AddEditPaxInfoClickListener {
    fun onClick(position: Int)
}
