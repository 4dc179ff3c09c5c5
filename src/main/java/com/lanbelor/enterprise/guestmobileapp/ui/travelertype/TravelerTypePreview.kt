/*
 * Android Studio previews for the traveler type picker: a single adult card, the full list of four
 * traveler types with their counts, and the error view. TravelerTypeCard gets its data from the
 * LocalTravelerInfo and LocalTravelerCount composition locals, so each card preview wraps it in
 * CompositionLocalProvider. The list preview pairs each info with its count by traveler type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelertype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerInfo
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.ui.booking.TravelerTypeViewModel.TravelerCount
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

/**
 * This is private, so only the preview tooling renders it; it shows one adult card with a count of
 * 1.
 */
@Preview
@Composable
private fun TravelerTypeCardPreview() {
    SpiritTheme {
        CompositionLocalProvider(
            LocalTravelerInfo provides TravelerInfo(
                type = TravelerType.ADULT,
                title = "Adults",
                description = "Ages 15 and up"
            ),
            LocalTravelerCount provides TravelerCount(TravelerType.ADULT, 1)
        ) {
            // Both callbacks are empty lambdas, so taps in the preview do nothing.
            TravelerTypeCard({}, {})
        }
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun TravelerTypePreview() {
    val travelerData = TravelerData(
        travelerInfo = listOf(
            TravelerInfo(
                type = TravelerType.ADULT,
                title = "Adults",
                description = "Ages 15 and up"
            ),
            TravelerInfo(
                type = TravelerType.CHILD,
                title = "Children",
                description = "Between the ages of 2 and 14 years at the time of travel"
            ),
            TravelerInfo(
                type = TravelerType.LAP_INFANT,
                title = "Infant on Lap",
                description = "Must be between 7 days and 2 years old on the day of travel. Max of 1 lap infant per adult."
            ),
            TravelerInfo(
                type = TravelerType.SEAT_INFANT,
                title = "Infant on seat",
                description = "Must be between 7 days and 2 years old on the day of travel"
            )
        )
    )
    // Counts start at one adult and zero of every other type, with one entry for each type in
    // travelerData.
    val travelerCounts = listOf(
        TravelerCount(TravelerType.ADULT, 1),
        TravelerCount(TravelerType.CHILD, 0),
        TravelerCount(TravelerType.LAP_INFANT, 0),
        TravelerCount(TravelerType.SEAT_INFANT, 0),
    )

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each info is matched to the first count of the same type; for ADULT that is the count of
        // 1. An info with no matching count is skipped by the safe call, so no card is drawn for
        // it.
        travelerData.travelerInfo.forEach { traveler ->
            travelerCounts.firstOrNull { it.type == traveler.type }
                ?.let { count ->
                    CompositionLocalProvider(
                        LocalTravelerInfo provides traveler,
                        LocalTravelerCount provides count
                    ) {
                        // TravelerTypeCard takes only its callbacks, so its info and count come only from
                        // the locals provided around it, and both must be set.
                        TravelerTypeCard({}, {})
                    }
                }
        }
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun ErrorViewPreview() {
    // ErrorView is shown alone on a Pixel 4 frame, without the SpiritTheme wrapper used by the
    // other previews.
    ErrorView()
}
