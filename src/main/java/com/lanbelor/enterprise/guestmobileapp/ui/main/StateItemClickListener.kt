/*
 * Single callback reporting a state-list click by the item's adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface StateItemClickListener {
    fun onStateClicked(adapterPosition : Int)
}
