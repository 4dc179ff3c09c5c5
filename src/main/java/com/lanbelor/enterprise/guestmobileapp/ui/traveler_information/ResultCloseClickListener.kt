/*
 * Click handler that closes the traveler details screen: it sets result code 2000 with an empty
 * Intent and finishes the owner's activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.content.Intent
import android.view.View

class ResultCloseClickListener(private val owner: ValidatedResponseObserver<*>) :

    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent()
        owner.activity.setResult(2000, intent)
        owner.activity.finish()
    }

}
