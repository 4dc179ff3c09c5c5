/*
 * Lambda-friendly callback giving a toggle's position and its checked state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets

fun interface OnToggleSwitchChangeListener {
    fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean)
}
