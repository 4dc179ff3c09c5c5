/*
 * Lets implementers supply a Context and start an Intent, with a flag for finishing afterwards.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.content.Context
import android.content.Intent

interface DeepLinkListener {
    val context : Context
    fun startActivity(intent: Intent, shouldFinish: Boolean)
}
