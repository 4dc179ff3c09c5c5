/*
 * Close callback with an empty default body, so overriding is optional.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal

interface GenericErrorDialogModalCloseListener {
    fun dialogClosedAction() {}
}
