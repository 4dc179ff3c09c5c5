/*
 * Converts a network OptionsResponseDto into the domain Options model by walking the nested DTOs
 * top-down with private extension mappers. The response object itself is passed down to the wifi
 * card, so card info can carry the response-level bundle code, color and name. Nullable text and
 * list fields on journeys and analytics become empty strings or empty lists. Optional nested
 * objects such as wifi, bundle, browsing and streaming stay null when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.options

import com.lanbelor.enterprise.guestmobileapp.domain.options.Browsing
import com.lanbelor.enterprise.guestmobileapp.domain.options.Journey
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.OptionsResponseAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.options.Segment
import com.lanbelor.enterprise.guestmobileapp.domain.options.Streaming
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiBottomSheetScreenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiCardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiJourney
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiModel
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiType
import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BrowsingDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SegmentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StreamingDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiBottomSheetDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiCardDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiJourneyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.WifiPassengerDto

/**
 * Entry point used by OptionsRepository on a successful fetch; wifi is null when wifiDto is
 * missing, while the shortcut and flight flex mappers are called directly, the two shortcut ones
 * also receiving this response.
 */
fun OptionsResponseDto.toOptions(): Options {
    return Options(
        wifiModel = wifiDto?.toWifi(this),
        shortcutBoardingOptions = shortcutBoarding.toData(this),
        shortcutSecurityOptions = shortcutSecurity.toData(this),
        flightFlexOptions = flightFlex.toData(),
        optionsResponseAnalytics = optionsAnalytics.toOptionsAnalytics(),
    )
}

private fun WifiDto.toWifi(optionsResponseDto: OptionsResponseDto): WifiModel {
    return WifiModel(
        wifiCardInfo = wifiCardDto.toWifiCard(optionsResponseDto),
        wifiBottomSheetScreenInfo = wifiBottomSheetDto.toWifiBottomSheet(),
    )
}

/**
 * Arguments are positional: mapped journeys, optional bundle, availability flag, then three bundle
 * fields read from the top-level response rather than from the card DTO.
 */
private fun WifiCardDto.toWifiCard(optionsResponseDto: OptionsResponseDto): WifiCardInfo {
    return WifiCardInfo(
        wifiJourneyDtoList.map { it.toWifiJourney() },
        bundleDto?.toData(),
        subjectToAvailability,
        optionsResponseDto.bundleCode,
        optionsResponseDto.bundleColor,
        optionsResponseDto.bundleName,
    )
}


/**
 * Each bottom-sheet journey keeps its key and mapped segments, and its third Journey argument is
 * always null here.
 */
private fun WifiBottomSheetDto.toWifiBottomSheet(): WifiBottomSheetScreenInfo {
    return WifiBottomSheetScreenInfo(this.journeys.map { journey ->
        Journey(
            journey.journeyKey,
            journey.segments.map { it.toSegmentInfo() },
            null,
        )
    })
}

/**
 * A missing userFlow or pnr becomes an empty string; the other analytics fields pass through
 * unchanged.
 */
private fun OptionsAnalyticsDto.toOptionsAnalytics(): OptionsResponseAnalytics {
    return OptionsResponseAnalytics(wifiAvailability, wifiLowPrice, cjaAnalytics, userFlow ?: "", pnr ?: "")
}

/**
 * Origin, destination, availability text and the three status lists fall back to empty values when
 * null; wifiUnavailableText and defaultPriceText are passed through as they are.
 */
private fun WifiJourneyDto.toWifiJourney() = WifiJourney(
    isSelected,
    journeyKey,
    origin ?: "",
    destination ?: "",
    availableForPurchase,
    wifiUnavailableText,
    defaultPriceText,
    selectedStatus ?: listOf(),
    purchasedStatus ?: listOf(),
    includedStatus ?: listOf(),
    inFlightPurchaseAvailabilityText ?: "",
    passengers.map { it.toData() },
)

private fun WifiPassengerDto.toData(): WifiPassenger {
    // Tier matching ignores case, so "gold" gives Gold and "Silver" gives Silver, while any other
    // tier, null included, falls to Member; a missing loyalty object leaves the passenger's
    // loyalty null.
    val loyaltyType: LoyaltyType? = loyalty?.let {
        if ("GOLD".equals(it.tierType, true)) {
            LoyaltyType.Gold(it.isSaversClub, it.isMasterCard)
        } else if ("SILVER".equals(it.tierType, true)) {
            LoyaltyType.Silver(it.isSaversClub, it.isMasterCard)
        } else {
            LoyaltyType.Member(it.isSaversClub, it.isMasterCard)
        }
    }

    return WifiPassenger(loyalty = loyaltyType)
}

/**
 * Fields map positionally, and browsing or streaming becomes a null WifiType when its DTO is
 * absent.
 */
private fun SegmentDto.toSegmentInfo(): Segment {
    return Segment(
        origin,
        destination,
        availableForPurchase,
        wifiUnavailableText,
        warningMessage,
        segmentKey,
        maximumNumberOfItems,
        browsing?.toBrowsingWifiType(),
        streaming?.toStreamingWifiType()
    )
}

/**
 * Browsing and Streaming share the WifiType shape, so both mappers copy the same title, item
 * counts, price and analytics.
 */
private fun BrowsingDto.toBrowsingWifiType(): WifiType {
    return Browsing(title, minimumNumberOfItems, numberOfItemsSelected, price, browsingAnalytics.toWifiAnalytics())
}

private fun StreamingDto.toStreamingWifiType(): WifiType {
    return Streaming(title, minimumNumberOfItems, numberOfItemsSelected, price, streamingAnalytics.toWifiAnalytics())
}

private fun WifiAnalyticsDto.toWifiAnalytics(): WifiAnalytics {
    return WifiAnalytics(bundleCode, category, name, price, quantity, journeySegments)
}
