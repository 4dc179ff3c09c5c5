package com.lanbelor.enterprise.guestmobileapp.ui.base.restore

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.logger

/**
 * This use case represents the navigation needed in a restore scenario depending on the initiator
 * of the flow stored in the preferences.
 *
 * <p> Examples of a "Restoring" scenario are when the application process is recreated by the OS or when
 * the user booking flow hits timeout.</p>
 *
 */
data class RestoreNavigationUseCase(
    private val logger: ILogger,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val currentActivity: FragmentActivity
) {

    /**
     * The reason selects which initiator ids lead where. The same id can route differently, as 8
     * and 11 do.
     */
    enum class NavigationReason {
        AppRecreation, BookingTimeout
    }

    fun navigateToInitialScreen(navigationReason: NavigationReason) {
        // Both values are read from preferences once per call and passed down, so both branches
        // see the same snapshot.
        val userFlowInitiator = spiritPrefHelper.getUserFlowInitiator()
        val userFlowType = spiritPrefHelper.getUserFlowType()
        logger.d(
            TAG,
            "navigateToInitialScreen() called with navigationReason: $navigationReason, " +
                "initiator: $userFlowInitiator and flowType: $userFlowType"
        )

        when (navigationReason) {
            NavigationReason.AppRecreation -> {
                processNavigationForAppRecreation(
                    userFlowInitiator,
                    userFlowType
                )
            }
            NavigationReason.BookingTimeout -> {
                processNavigationForBookingTimeout(
                    userFlowInitiator,
                    userFlowType
                )
            }
        }
    }

    /**
     * This method process the navigation required when the application process has been recreated
     * by the OS. The values matched are flow initiator ids.
     *
     */
    private fun processNavigationForAppRecreation(
        initiator: Int,
        userFlowType: Int
    ) {
        when (initiator) {
            // All five ids resume at LandingActivity with the saved flow type. Any other id starts
            // nothing.
            7,
            8,
            10,
            11,
            12 -> {
                processBookingFlowDestination(
                    currentActivity, userFlowType
                )
            }
            else -> {
            }
        }
    }

    /**
     * This method process the navigation required when a booking flow times out.
     * The values matched are flow initiator ids.
     *
     */
    private fun processNavigationForBookingTimeout(
        initiator: Int,
        userFlowType: Int
    ) {
        // On timeout, ids 8 and 11 return to trip details instead of the landing screen. Ids 7, 10
        // and 12 behave as on recreation. Unmatched ids start nothing.
        when (initiator) {
            7,
            10,
            12 -> {
                processBookingFlowDestination(
                    currentActivity, userFlowType
                )
            }
            8,
            11 -> {
                navigateToTripDetails()
            }
            else -> {
            }
        }
    }

    /**
     * Navigate back to TripDetailsActivity page by clearing the previous back stack.
     */
    private fun navigateToTripDetails() {
        val intent = Intent(currentActivity, TripDetailsActivity::class.java).apply {
            // With CLEAR_TOP, an existing TripDetailsActivity in the task has the activities above
            // it removed.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Tells TripDetailsActivity that it was opened by a timeout reset.
            putExtra(TripDetailsActivity.EXTRA_TIME_OUT_RESET, true)
        }

        currentActivity.startActivity(intent)
    }

    /**
     * Starts [LandingActivity] from the given [activity], passing the halted booking flow type.
     *
     */
    private fun processBookingFlowDestination(
        activity: ComponentActivity,
        bookingFlowType: Int
    ) {
        logger().d(
            TAG,
            "processBookingFlowDestination() called with: " +
                "activity: $activity,bookingFlowType: $bookingFlowType"
        )

        // Launch LandingActivity as a new task, clearing the activities above it.
        Intent(activity, LandingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The receiving activity must read this exact key. Renaming it on one side only drops
            // the flow type.
            putExtra(
                "halted_user_flow_type_extra",
                bookingFlowType
            )
            // Inside apply, this is the Intent, so the intent is started with its flags and extra
            // already set.
            activity.startActivity(this)
        }
    }

    companion object {
        private const val TAG = "RestoreNavigationUseCase"
    }
}
