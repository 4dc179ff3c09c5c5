/*
 * One-method callback that implementers provide for closing a dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

interface DismissDialogCallback {
    fun dismissDialog()
}
