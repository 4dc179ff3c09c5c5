/*
 * Turns the network booking-review temp-stay DTO tree into the domain Info model used by the
 * check-in code. The public entry point passes one journey key down to the data mapper. That
 * mapper uses the key to pick a single journey from the journey list for the return-date flag, the
 * departure date and the inbound flag, and copies everything else field by field. Nested DTOs are
 * mapped only when present, through safe calls, so a missing part stays null in the result. Lists
 * and maps are rebuilt element by element into new collections.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ProgramInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.AddressesBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayDataInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.InfantTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.InfoTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerNameBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.UiConfigInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ProgramInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.AddressesBookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.InfantTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.InfoTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.JourneysReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassengerBookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassengerNameBookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.PassportScanDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.TravelDocumentsBookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.UiConfigDto

/**
 * The journey key may be null or may match no journey; the mapping still succeeds, and the
 * journey-derived fields then fall back to false or null.
 */
fun BookingReviewTempStayDto.toBookingReviewTempStayInfo(journeyKey: String?): BookingReviewTempStayInfo {
    return BookingReviewTempStayInfo(
        bookingReviewTempStayDataInfo = this.bookingReviewTempStayDataDto.toInfo(journeyKey)
    )
}

/**
 * Each of showReturnDate, departureDate and the inbound flag looks up its journey separately,
 * taking the first journey whose key equals journeyKey. Example: with journeys keyed A and B and
 * journeyKey B, showReturnDate comes from B, the departure comes from B's designator and
 * isInboundOrSecondLeg is true. With no matching journey, showReturnDate is false and
 * departureDate is null.
 */
private fun BookingReviewTempStayDataDto.toInfo(journeyKey: String?):BookingReviewTempStayDataInfo{
    return BookingReviewTempStayDataInfo(
        bookingKey = this.bookingKey,
        recordLocator = this.recordLocator,
        currencyCode = this.currencyCode,
        systemCode = this.systemCode,
        groupName = this.groupName,
        showReturnDate = this.journeysList?.find { it.journeyKey == journeyKey }?.showReturnDate ?: false,
        isInboundOrSecondLeg = getIsInboundOrSecondLeg(this.journeysList, journeyKey),
        passengers = this.passengers?.toInfo(),
        departureDate = this.journeysList?.find { it.journeyKey == journeyKey }?.designator?.departure,
        isExpressCheckinEnabled = this.isExpressCheckinEnabled,
        uiConfigInfo = this.uiConfigDto?.toInfo()
    )
}

// Any journey after the first one in the list counts as inbound / second leg.
private fun getIsInboundOrSecondLeg(journeysList: List<JourneysReviewTempStayDto>?, journeyKey: String?): Boolean {
    // A null list yields -1 through the elvis fallback. A key that matches no journey makes find
    // return null, and indexOf of null returns -1. Both cases therefore give false, and so does
    // the first journey at index 0; only index 1 or above gives true.
    return (journeysList?.indexOf(journeysList.find { it.journeyKey == journeyKey }) ?: -1) > 0
}

/**
 * Each passenger is kept under its original key, but the result is a HashMap, so it does not keep
 * the source map's iteration order; an empty map gives an empty map.
 */
private fun Map<String, PassengerBookingReviewTempStayDto>.toInfo(): Map<String, PassengerBookingReviewTempStayInfo>{
    val passengerInfo = HashMap<String, PassengerBookingReviewTempStayInfo>()
    this.forEach { (key, value) ->
        passengerInfo[key] = value.toInfo()
    }
    return passengerInfo
}

/**
 * Shared by adult passengers and infants, so both get the same document mapping; order is
 * preserved, and an empty list yields an empty list.
 */
private fun List<TravelDocumentsBookingReviewTempStayDto>.toTravelDocumentsInfo(): List<TravelDocumentsBookingReviewTempStayInfo>{
    val info =  ArrayList<TravelDocumentsBookingReviewTempStayInfo>()
    this.forEach {
        info.add(it.toInfo())
    }
    return info
}

/**
 * Preserves the source order of addresses; an empty list gives an empty list.
 */
private fun List<AddressesBookingReviewTempStayDto>.toAddressInfo(): List<AddressesBookingReviewTempStayInfo>{
    val info =  ArrayList<AddressesBookingReviewTempStayInfo>()
    this.forEach {
        info.add(it.toInfo())
    }
    return info
}

/**
 * Scalar fields are copied unchanged. isReturnDateUpdateRequired is derived rather than copied: it
 * is true when returnDate is null or empty. For example, "" gives true and any non-empty date
 * string gives false.
 */
private fun PassengerBookingReviewTempStayDto.toInfo(): PassengerBookingReviewTempStayInfo{
    return PassengerBookingReviewTempStayInfo(
        passengerKey = this.passengerKey,
        name = this.name?.toInfo(),
        passengerTypeCode = this.passengerTypeCode,
        travelDocuments = this.travelDocuments?.toTravelDocumentsInfo(),
        addresses = this.addresses?.toAddressInfo(),
        weightCategory = this.weightCategory,
        sortOrder = this.sortOrder,
        isTempStayPresent = this.isTempStayPresent,
        info = this.info?.toInfo(),
        infant = this.infant?.toInfo(),
        program = this.program?.toInfo(),
        returnDate = this.returnDate,
        isReturnDateUpdateRequired = this.returnDate.isNullOrEmpty(),
    )
}

private fun PassengerNameBookingReviewTempStayDto.toInfo(): PassengerNameBookingReviewTempStayInfo{
    return PassengerNameBookingReviewTempStayInfo(
        first = this.first,
        middle = this.middle,
        last = this.last,
        title = this.title
    )
}

/**
 * The document's own name goes through the passenger-name mapper, so document names and passenger
 * names end up as the same Info type.
 */
private fun TravelDocumentsBookingReviewTempStayDto.toInfo(): TravelDocumentsBookingReviewTempStayInfo{
    return TravelDocumentsBookingReviewTempStayInfo(
        passengerTravelDocumentKey = this.passengerTravelDocumentKey,
        documentTypeCode = this.documentTypeCode,
        birthCountry = this.birthCountry,
        issuedByCode = this.issuedByCode,
        name = this.name?.toInfo(),
        gender = this.gender,
        nationality = this.nationality,
        dateOfBirth = this.dateOfBirth,
        expirationDate = this.expirationDate,
        number = this.number,
        issuedDate = this.issuedDate
    )
}

private fun AddressesBookingReviewTempStayDto.toInfo(): AddressesBookingReviewTempStayInfo{
    return AddressesBookingReviewTempStayInfo(
        status = this.status,
        companyName = this.companyName,
        lineOne = this.lineOne,
        passengerAddressKey = this.passengerAddressKey,
        phone = this.phone,
        lineTwo = this.lineTwo,
        stationCode = this.stationCode,
        lineThree = this.lineThree,
        countryCode = this.countryCode,
        provinceState = this.provinceState,
        city = this.city,
        postalCode = this.postalCode,
        emailAddress = this.emailAddress
    )
}

private fun InfoTempStayDto.toInfo(): InfoTempStayInfo{
    return InfoTempStayInfo(
        nationality = this.nationality,
        residentCountry = this.residentCountry,
        gender = this.gender,
        dateOfBirth = this.dateOfBirth
    )
}

/**
 * An infant's name and travel documents go through the same mappers used for an adult passenger.
 */
private fun InfantTempStayDto.toInfo(): InfantTempStayInfo{
    return InfantTempStayInfo(
        dateOfBirth = this.dateOfBirth,
        name = this.name?.toInfo(),
        travelDocuments = this.travelDocuments?.toTravelDocumentsInfo()
    )
}

private fun ProgramInfoDto.toInfo(): ProgramInfo{
    return ProgramInfo(
        number = this.number,
        levelCode = this.levelCode,
        code = this.code
    )
}

/**
 * A missing passport-scan section leaves passportScanInfo null.
 */
private fun UiConfigDto.toInfo(): UiConfigInfo{
    return UiConfigInfo(
        passportScanInfo = this.passportScanDto?.toInfo()
    )
}

/**
 * AlertDataDto.fromDto is called only for a present confirmation alert; a null alert stays null
 * without calling it.
 */
private fun PassportScanDto.toInfo(): PassportScanInfo{
    return PassportScanInfo(
        bottomInformationMessage = this.bottomInformationMessage,
        confirmationAlertInfo = this.confirmationAlert?.let {
            AlertDataDto.fromDto(it)
        },
        cameraCloseWarning = this.cameraCloseWarning,
        headerTitle = this.headerTitle
    )
}
