/*
 * Shows the Play in-app review in two asynchronous steps: it requests review info, then, once that
 * task succeeds, uses it to launch the review flow over the given activity. Results, error codes
 * and exceptions only reach the logger, and nothing is returned to the caller.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.inapp

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class SpiritInAppReviewManager(
    context: Context,
    private val logger: ILogger
) : IInAppReviewManager {
    /**
     * Created once per instance and reused for both the request and the launch.
     */
    private val manager = ReviewManagerFactory.create(context)

    override fun launchInAppReview(activity: Activity) {
        try {
            val request = manager.requestReviewFlow()

            // The launch needs the ReviewInfo this task yields, so it waits for completion; the
            // handler has its own try because this one has returned by then.
            request.addOnCompleteListener { handleRequestReviewFlowCompletion(it, activity) }
        } catch (e: Exception) {
            logger.e(TAG, e, "In-app review: Error while requesting review flow.")
        }
    }

    private fun handleRequestReviewFlowCompletion(
        task: Task<ReviewInfo>,
        activity: Activity
    ) {
        try {
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                logger.i(TAG, "In-app review: reviewInfo: $reviewInfo")

                launchReviewFlow(activity, reviewInfo)
            } else {
                // There was some problem, log the error code.
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                // A failure whose exception is not a ReviewException makes the cast throw, and the
                // catch below logs it as an error.
                logger.i(TAG, "In-app review: reviewErrorCode: $reviewErrorCode")
            }
        } catch (e: Exception) {
            logger.e(TAG, e, "In-app review: Error while reading the review status.")
        }
    }

    private fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        // This runs inside the caller's try, so exceptions thrown here synchronously are logged
        // there.
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener {
            // The flow has finished; only its completion is logged, whatever the result.
            logger.d(TAG, "In-app review: completed:")
        }
    }

    companion object {
        private const val TAG = "SpiritInAppReviewManager"
    }
}
