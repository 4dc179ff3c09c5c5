/*
 * Turns an integer channel type into a booking source by its enum position and falls back to
 * Default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan

enum class AddTripBookingSourceType(val value: String) {
    Default("Default"),
    Direct("Direct"),
    Web("Web"),
    Gds("Gds"),
    Api("API");

    companion object {
        fun fromChannelType(channelType: Int): AddTripBookingSourceType {
            // The position is the ordinal, so 3 gives Gds, and reordering the constants changes
            // every mapping.
            return if (channelType != AppConstants.UNDEFINED && values().size.isGreaterThan(channelType)) {
                values()[channelType]
            } else {
                Default
            }
        }
    }
}
