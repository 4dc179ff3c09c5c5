/*
 * Contract for starting a Branch session from an activity, observing the resolved deep link, and
 * clearing it along with the intent.
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.branch

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData

import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink

interface IBranchIoManager {
    fun initializeSession(activity: Activity, restart: Boolean)
    val currentDeepLink: LiveData<DeepLink>
    fun clearDeepLink(currentIntent: Intent)
}
