/*
 * Carries one journey's options data as Gson reads it from JSON, then condenses it into a
 * JourneyInfo summary. toData delegates to the private journeyInfo, which derives loyalty,
 * military and carry-on flags and a passenger count only from the pax entries and tripType.
 * Prices, availability, selection and the 24-hour flag are not read in that conversion.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyInfo

data class OptionsJourneyDto(
    @SerializedName("journeyKey")
    val key: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("tripType")
    val tripType: String,
    @SerializedName("pricePerPerson")
    val pricePerPerson: Float,
    @SerializedName("totalPrice")
    val totalPrice: Float,
    @SerializedName("numberOfTravellers")
    val travelerCount: Int,
    @SerializedName("isPurchased")
    val isPurchased: Boolean,
    @SerializedName("lapInfant")
    val lapInfant: Boolean,
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("pax")
    val passengers: List<OptionsPassengerDto>,
    @SerializedName("isWithin24Hours")
    val isWithin24Hours: Boolean,
    @SerializedName("isMultiCity")
    val isMultiCity: Boolean
) {
    /**
     * paxCount counts the passengers list, not numberOfTravellers. isRoundTrip requires
     * tripType to equal "RT" exactly, with matching case.
     */
    fun toData(): JourneyInfo = journeyInfo()

    /**
     * With an empty passengers list the any-based flags are false and the all-based flags are
     * true. A passenger with null loyalty or tierType counts as neither gold nor silver, since a
     * null String equals to a non-null value returns false.
     */
    private fun journeyInfo() = JourneyInfo(
        hasFreeSpiritMember = passengers.any { it.isFreeSpirit },
        hasGoldMember = passengers.any { it.loyalty?.tierType.equals(other = "GOLD", ignoreCase = true) },
        hasSilverMember = passengers.any { it.loyalty?.tierType.equals(other = "SILVER", ignoreCase = true) },
        areAllMilitary = passengers.all { it.isMilitary },
        allHaveCarryOn = passengers.all { it.hasPurchasedCarryOn },
        isRoundTrip = tripType == "RT",
        paxCount = passengers.size
    )
}
