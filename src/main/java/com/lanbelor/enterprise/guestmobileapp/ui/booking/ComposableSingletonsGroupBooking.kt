/*
 * Holds a no-argument composable lambda that renders GroupBookingCard with fixed text about groups
 * above nine travelers and an empty trailing lambda.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.compose.runtime.Composable

import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking

@Suppress("ClassName")
object `ComposableSingletons$GroupBookingKt` {
    internal val lambda_1: @Composable () -> Unit = {
        GroupBookingCard(
            GroupBooking(
                subHeader = "Booking for more than 9 travelers ?",
                link = "GROUP BOOKING"
            )
        ) {}
    }
}
