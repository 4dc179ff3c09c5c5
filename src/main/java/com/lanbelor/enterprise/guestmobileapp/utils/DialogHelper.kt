/*
 * Builds two dialogs from a stateless companion object: an upgrade prompt that opens a URL and
 * then ends the process, and a timeout error modal. The modal's single button may start a
 * background token renewal. It then sends the user to the initial screen through
 * RestoreNavigationUseCase with the BookingTimeout reason, and finally writes 12 back as the user
 * flow initiator in DataManager. Both methods only build the dialog and do not show it.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.RestoreNavigationUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import kotlinx.coroutines.launch

class DialogHelper {
    companion object {
        private const val TAG ="DialogHelper"
        /**
         * Returns the dialog without showing it. Because cancelling is disabled, the positive
         * button is the only way to close it, and pressing that button leaves the app.
         */
        fun createApplicationUpgradeDialog(activity: FragmentActivity,
                                           msg: String,
                                           latestVersionUrl: String,
                                           buttonText: String): AlertDialog {
            val dialog = AlertDialog.Builder(activity)
                    .setMessage(msg)
                    .setPositiveButton(buttonText) { _, _ ->
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(latestVersionUrl))
                        activity.startActivity(browserIntent)
                        // Ends the app's own process as soon as the view intent has been started,
                        // so the app stops running behind the opened URL.
                        Process.killProcess(Process.myPid())
                    }
                    .setCancelable(false)
                    .create()
            return dialog
        }

        /**
         * The default of 12 is the same value that clearUserFlowInitiator writes after navigating.
         */
        fun showTimeoutGenericErrorDialog(
            activity: FragmentActivity,
            renewUserToken: Boolean = false,
            userFlowInitiator: Int = 12
        ): GenericErrorDialogModal {
            logger().d(TAG, "showTimeoutGenericErrorDialog called with activity: $activity, renewUserToken: $renewUserToken, userFlowInitiator: $userFlowInitiator")

            return GenericErrorDialogModal(
                titleString = activity.getString(R.string.time_out),
                body = activity.getString(R.string.timeout),
                closeContinueDeleteButtonDescription = activity.getString(R.string.ok),
                analyticsScreenCallDescription = activity.getString(R.string.booking_timeout_dialog_analytics_screen_call),
                dismissOnOutsideTouch = true,
                closeContinueDeleteClickListener = {
                    // Renew the authentication token before navigating back to the initial screen.
                    if (renewUserToken) {
                        logger().d(
                            TAG,
                            "Legacy action required to renew token after Booking Timeout has been triggered."
                        )
                        // The renewal runs on the application-wide scope and is not awaited.
                        // Navigation below therefore starts at once, and the renewal can outlive
                        // both the dialog and the activity.
                        SpiritMobileApplication.getInstance().appCoroutineScope.launch {
                            SpiritMobileApplication.getInstance().authenticator.renewAuthenticationToken()
                        }
                    }
                    val useCase = RestoreNavigationUseCase(
                        logger = logger(),
                        spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
                        currentActivity = activity
                    )
                    useCase.navigateToInitialScreen(RestoreNavigationUseCase.NavigationReason.BookingTimeout)
                    clearUserFlowInitiator()
                }
            )
        }

        /**
         * Runs only after navigateToInitialScreen has been called, so the initiator is reset once
         * the user is already being sent back.
         */
        private fun clearUserFlowInitiator() {
            logger().d(TAG,"clearUserFlowInitiator() called")
            DataManager.getInstance().setUserFlowInitiator(12)
        }
    }
}
