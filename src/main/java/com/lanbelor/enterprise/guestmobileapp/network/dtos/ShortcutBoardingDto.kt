/*
 * Turns the shortcut boarding part of an options response into a ShortcutBoardingOptions. toData
 * builds one JourneyItem per journey through getShortcutBoardingList, and takes the passengers and
 * journey info from the first journey only. The bundle code, name and colour come from the
 * OptionsResponseDto passed in, not from this DTO's own bundle.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutBoardingOptions

data class ShortcutBoardingDto(
    @SerializedName("bundle") val bundle: BundleDto?,
    @SerializedName("purchasedWithFSMC") val purchasedWithFSMC: Boolean,
    @SerializedName("journeys") val journeys: List<OptionsJourneyDto>,
) {
    /**
     * journeys must be non-empty, because journeyInfo calls first() and throws on an empty list.
     * shortcutBoardingPax uses firstOrNull, so that field alone would give an empty list.
     */
    fun toData(
        optionsResponseDto: OptionsResponseDto
    ): ShortcutBoardingOptions {
        return ShortcutBoardingOptions(
            shortcutBoarding = getShortcutBoardingList(),
            shortcutBoardingPax = journeys.firstOrNull()?.passengers.orEmpty().map { it.toData() },
            journeyInfo = journeys.first().toData(),
            purchasedWithFSMC = purchasedWithFSMC,
            bundleCode = optionsResponseDto.bundleCode,
            bundleName = optionsResponseDto.bundleName,
            bundleColor = optionsResponseDto.bundleColor
        )
    }
    /**
     * Keeps the order of journeys. Each item gets its own bundle?.toData() result, which is null
     * when bundle is null, and its passengers are mapped with toData.
     */
    private fun getShortcutBoardingList(): List<JourneyItem> {
        return journeys.map { journeyDto ->
            JourneyItem(
                bundle = bundle?.toData(),
                journeyKey = journeyDto.key,
                origin = journeyDto.origin,
                destination = journeyDto.destination,
                pricePerPerson = journeyDto.pricePerPerson,
                isSelected = journeyDto.isSelected,
                totalPrice = journeyDto.totalPrice,
                totalPax = journeyDto.travelerCount,
                hasLapInfant = journeyDto.lapInfant,
                passengers = journeyDto.passengers.map { it.toData() },
            )
        }
    }
}
