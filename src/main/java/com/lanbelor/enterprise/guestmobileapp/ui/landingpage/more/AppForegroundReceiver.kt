/*
 * Logs each broadcast it receives and passes that intent's extras to the callback given at
 * construction, so the caller decides what runs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbelor.enterprise.guestmobileapp.utils.logger

class AppForegroundReceiver(private val executeInitOnApplicationForeground:(bundle:Bundle?) -> Unit) : BroadcastReceiver() {
    companion object {
        const val TAG = "AppForegroundReceiver"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        logger().d(TAG,"App Foreground in onReceive")
        // The safe call yields null for a null intent, so the callback must accept a null bundle.
        executeInitOnApplicationForeground(intent?.extras)
    }

}
