/*
 * Carries supported versions, check-in opening hours, cut-off minutes and update stamps; each
 * field is nullable and defaults to null, zero or empty text when omitted from the constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class VersionNumbersResponse(
    val supportedVersions: SupportedVersions? = null,
    val checkInAvailableForFirstJourneyBeforeHours: Int? = 0,
    val checkInAvailableForOtherJourneyBeforeHours: Int? = 0,
    val cutOffCheckInTimeInternationalMinutes: Int? = 0,
    val cutOffCheckInTimeDomesticMinutes: Int? = 0,
    val stationListLastUpdatedDateStamp: String? = "",
    val flightMenuUrl: String? = "",
    val flightMenuLastUpdatedDateStamp: String? = ""
)
