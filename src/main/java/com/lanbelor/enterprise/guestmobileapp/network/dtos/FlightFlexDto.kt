package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOption
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOptions
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyInfo

data class FlightFlexDto(
    @SerializedName("bundle") val bundle: BundleDto?,
    @SerializedName("journeys") val journeys: List<OptionsJourneyDto>,
    @SerializedName("pricePerPerson") val pricePerPerson: Float,
    @SerializedName("totalPrice") val totalPrice: Float,
    @SerializedName("totalPax") val passengerCount: Int,
    @SerializedName("pax") val passengers: List<OptionsPassengerDto>
) {
    /**
     * Builds one option per journey. Each copies the same bundle and the booking-wide prices and
     * passenger count.
     */
    private fun getFlightFlexList(): List<FlightFlexOption> {
        return this.journeys.map {
            FlightFlexOption(
                bundle = bundle?.toData(),
                key = it.key,
                origin = it.origin,
                destination = it.destination,
                tripType = it.tripType,
                selected = it.isSelected,
                passengerCount = this.passengerCount,
                pricePerPerson = this.pricePerPerson,
                totalPrice = this.totalPrice,
                within24Hours = it.isWithin24Hours,
                available = it.available,
                lapInfant = it.lapInfant,
                multiCity = it.isMultiCity
            )
        }
    }

    fun toData() = FlightFlexOptions(
        flightFlexList = this.getFlightFlexList(),
        options = this.passengers.map { it.toData() },
        journeyInfo = this.journeyInfo(),
        pricePerPerson = pricePerPerson,
        totalPrice = totalPrice,
        passengerCount = passengerCount
    )

    /**
     * isFreeSpirit, isGold and isSilver need any passenger to match. isMilitary and isCarryOn need
     * all of them, so an empty passenger list makes those two true and the others false. Tier
     * matching ignores case, and a null loyalty never matches.
     */
    private fun journeyInfo() = JourneyInfo(
        isFreeSpirit = this.passengers.any { it.isFreeSpirit },
        isGold = this.passengers.any { it.loyalty?.tierType.equals("GOLD", true) },
        isSilver = this.passengers.any { it.loyalty?.tierType.equals("SILVER", true) },
        isMilitary = this.passengers.all { it.isMilitary },
        isCarryOn = this.passengers.all { it.hasPurchasedCarryOn },
        isRoundTrip = this.journeys.firstOrNull()?.tripType == "RT",
        totalPax = this.passengers.size
    )
}
