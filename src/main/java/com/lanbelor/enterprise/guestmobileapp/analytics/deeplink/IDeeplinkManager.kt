/*
 * Contract for deep-link handling: observers watch currentDeepLink, which handleNonBranchDeepLink
 * fills from an intent and clearDeepLink resets.
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.deeplink

import android.content.Intent
import androidx.lifecycle.LiveData
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink

interface IDeeplinkManager {
    val currentDeepLink: LiveData<DeepLink?>
    fun clearDeepLink(currentIntent: Intent)
    fun handleNonBranchDeepLink(currentIntent: Intent)
}
