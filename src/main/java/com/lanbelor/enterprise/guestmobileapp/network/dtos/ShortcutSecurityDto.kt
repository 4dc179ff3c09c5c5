/*
 * Turns the shortcut security part of an options response into a ShortcutSecurityOptions. toData
 * reads purchase flags from the first two journeys and builds one JourneyItem per journey through
 * getShortcutSecurityList. It takes journey info from the first journey and the bundle code, name
 * and colour from the OptionsResponseDto passed in.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutSecurityOptions

data class ShortcutSecurityDto(
    @SerializedName("journeys") val journeys: List<OptionsJourneyDto>,
    @SerializedName("bundle") val bundle: BundleDto?,
) {
    fun toData(
        optionsResponseDto: OptionsResponseDto
    ): ShortcutSecurityOptions {
        // A missing journey counts as not purchased. For example, a single purchased journey gives
        // departing true and returning false, because getOrNull(1) returns null.
        val purchasedOnFirstJourney = journeys.firstOrNull()?.isPurchased ?: false
        // Journeys after the second never affect either flag, though they still appear in
        // shortcutSecurity.
        val purchasedOnSecondJourney = journeys.getOrNull(1)?.isPurchased ?: false
        // The first journey's flag feeds hasPurchasedShortcutSecurityDeparting and the second's feeds
        // hasPurchasedShortcutSecurityReturning. journeys must be non-empty, because first() throws.
        return ShortcutSecurityOptions(
            hasPurchasedShortcutSecurityDeparting = purchasedOnFirstJourney,
            hasPurchasedShortcutSecurityReturning = purchasedOnSecondJourney,
            shortcutSecurity = getShortcutSecurityList(),
            journeyInfo = journeys.first().toData(),
            bundleCode = optionsResponseDto.bundleCode,
            bundleName = optionsResponseDto.bundleName,
            bundleColor = optionsResponseDto.bundleColor
        )
    }

    /**
     * Keeps the order of journeys. Unlike the boarding list, each item also carries isAvailable
     * and isPurchased, and passengers are mapped with toSecurityPaxData instead of toData.
     */
    private fun getShortcutSecurityList(): List<JourneyItem> {
        return journeys.map { journeyDto ->
            JourneyItem(
                bundle = bundle?.toData(),
                journeyKey = journeyDto.key,
                origin = journeyDto.origin,
                destination = journeyDto.destination,
                pricePerPerson = journeyDto.pricePerPerson,
                isSelected = journeyDto.isSelected,
                hasLapInfant = journeyDto.lapInfant,
                isAvailable = journeyDto.available,
                isPurchased = journeyDto.isPurchased,
                totalPrice = journeyDto.totalPrice,
                totalPax = journeyDto.travelerCount,
                passengers = journeyDto.passengers.map { it.toSecurityPaxData() },
            )
        }
    }
}
