/*
 * Click handler that dismisses the AlertDialog it was built with.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.app.AlertDialog
import android.view.View

internal class SelectStoredAddressDismissListener(private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
