package com.lanbelor.enterprise.guestmobileapp.domain.options

/**
 * Represents essential information about a travel journey.
 *
 * This class provides details about the passengers' memberships,
 * whether the journey is roundtrip, and the total number of passengers.
 *
 * @property hasFreeSpiritMember Indicates if there is at least one Free Spirit member in the journey.
 * @property hasGoldMember Indicates if there is at least one Gold member in the journey.
 * @property hasSilverMember Indicates if there is at least one Silver member in the journey.
 * @property areAllMilitary Indicates if all passengers are military personnel.
 * @property allHaveCarryOn Indicates if all passengers have a carry-on bag.
 * @property isRoundTrip Indicates if the journey is a round trip.
 * @property paxCount The total number of passengers in the journey.
 */
data class JourneyInfo(
    val hasFreeSpiritMember: Boolean,
    val hasGoldMember: Boolean,
    val hasSilverMember: Boolean,
    val areAllMilitary: Boolean,
    val allHaveCarryOn: Boolean,
    val isRoundTrip: Boolean,
    val paxCount: Int
)
