/*
 * Holds a flight flex offer read by Gson and turns it into domain FlightFlexOptions. toData builds
 * one FlightFlexOption per journey, maps each passenger through its own toData, and derives
 * group-wide JourneyInfo flags from the passenger list. The offer-level prices and passenger count
 * are copied both onto every per-journey option and onto the result itself.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOption
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexOptions
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyInfo

/**
 * passengerCount comes from the "totalPax" key and is never checked against passengers.size, so
 * the two can differ. bundle may be null.
 */
data class FlightFlexDto(
    @SerializedName("bundle") val bundle: BundleDto?,
    @SerializedName("journeys") val journeys: List<OptionsJourneyDto>,
    @SerializedName("pricePerPerson") val pricePerPerson: Float,
    @SerializedName("totalPrice") val totalPrice: Float,
    @SerializedName("totalPax") val passengerCount: Int,
    @SerializedName("pax") val passengers: List<OptionsPassengerDto>
) {
    /**
     * Only the journey fields change from one option to the next. The bundle, traveller count and
     * both prices are the same for the whole offer.
     */
    private fun getFlightFlexList(): List<FlightFlexOption> {
        // Two journeys yield two options carrying identical totalPrice values. An empty journeys
        // list yields an empty list.
        return this.journeys.map {
            FlightFlexOption(
                bundle = bundle?.toData(),
                journeyKey = it.key,
                origin = it.origin,
                destination = it.destination,
                tripType = it.tripType,
                isSelected = it.isSelected,
                travelerCount = this.passengerCount,
                pricePerPerson = this.pricePerPerson,
                totalPrice = this.totalPrice,
                isWithin24Hours = it.isWithin24Hours,
                isAvailable = it.available,
                lapInfant = it.lapInfant,
                isMultiCity = it.isMultiCity
            )
        }
    }

    /**
     * The private helpers are reached only through this method. It is the only way this DTO
     * becomes domain data.
     */
    fun toData() = FlightFlexOptions(
        flightFlex = this.getFlightFlexList(),
        flightFlexPax = this.passengers.map { it.toData() },
        journeyInfo = this.journeyInfo(),
        pricePerPerson = pricePerPerson,
        totalPrice = totalPrice,
        totalPax = passengerCount
    )

    /**
     * With no passengers, every any-based flag is false, every all-based flag is true, and
     * paxCount is 0. Tier names match case-insensitively, and a null loyalty counts as no match.
     * isRoundTrip checks only the first journey.
     */
    private fun journeyInfo() = JourneyInfo(
        hasFreeSpiritMember = this.passengers.any { it.isFreeSpirit },
        hasGoldMember = this.passengers.any { it.loyalty?.tierType.equals("GOLD", true) },
        hasSilverMember = this.passengers.any { it.loyalty?.tierType.equals("SILVER", true) },
        areAllMilitary = this.passengers.all { it.isMilitary },
        allHaveCarryOn = this.passengers.all { it.hasPurchasedCarryOn },
        isRoundTrip = this.journeys.firstOrNull()?.tripType == "RT",
        paxCount = this.passengers.size
    )
}
