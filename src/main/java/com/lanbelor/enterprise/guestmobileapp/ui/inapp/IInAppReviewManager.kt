/*
 * Contract for asking the platform to show an in-app review.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.inapp

import android.app.Activity

interface IInAppReviewManager {
    fun launchInAppReview(activity: Activity)
}
