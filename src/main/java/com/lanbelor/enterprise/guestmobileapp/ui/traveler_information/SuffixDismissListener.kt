/*
 * Click handler that dismisses the AlertDialog given to its constructor, whichever view was
 * clicked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.app.AlertDialog
import android.view.View

class SuffixDismissListener(private val dialog : AlertDialog) :View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
