/*
 * Single-method listener taking a wheelchair type string, usable as a lambda.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

fun interface OnWheelChairSelectionListener {
    fun onWheelChairSelected(wheelChairType: String)
}
