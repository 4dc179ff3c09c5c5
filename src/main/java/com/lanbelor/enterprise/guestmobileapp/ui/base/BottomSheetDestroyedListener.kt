/*
 * Declares two no-argument callbacks, the second for a bottom sheet's close button press.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

interface BottomSheetDestroyedListener {

    fun bottomSheetListener()

    fun bottomSheetCloseButtonPressed()
}
