package com.lanbelor.enterprise.guestmobileapp.ui.base

/**
 * The default body means implementers need not override this method.
 */
interface BottomSheetListener {
    /**
     * Closes stacked bottom sheets; does nothing by default.
     */
    fun closeStackedBottomSheet() {}
}
