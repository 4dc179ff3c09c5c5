/*
 * Reports a tapped LowFare item to the listener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.LowFare

interface OnItemClickListener {
    fun onItemClick(item: LowFare)
}
