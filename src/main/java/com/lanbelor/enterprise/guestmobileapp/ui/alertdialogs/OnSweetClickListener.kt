/*
 * Single-method callback that is handed the CustomAlertDialog instance when onClick is invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs

interface OnSweetClickListener {
    fun onClick(sweetAlertDialog: CustomAlertDialog)
}
