/*
 * Receives one selected item as a string, such as a special request name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

interface OnItemSelectedCallback {
    fun onItemSelected(item: String)
}
