/*
 * Converts temporary stay data between network DTOs and the check-in UI models by copying fields
 * one for one. Responses go from TempStayResponseDto through the private nested data mapper into
 * TempStayResponseInfo. Outgoing requests go from PassengerTemporaryStayRequestInfo to
 * PassengerTemporaryStayRequestDto, and the repository calls both public mappers.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay

import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerTemporaryStayRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayResponseInfo

/**
 * Wraps the mapped tempStayData as the sole content of the info object; the repository calls this
 * only for successful fetches.
 */
internal fun TempStayResponseDto.toTempStayResponseInfo(): TempStayResponseInfo {
    return TempStayResponseInfo(tempStayData.toTempStayDataInfo())
}

/**
 * Copies every field under the same name; unlike the request mapping, it carries paxCount,
 * applyToAllPax and paxAddrKey and has no lineThree.
 */
private fun TempStayDataDto.toTempStayDataInfo(): TempStayDataInfo {
    return TempStayDataInfo(
        paxCount = paxCount,
        applyToAllPax = applyToAllPax,
        paxAddrKey = paxAddrKey,
        paxKey = paxKey,
        status = status,
        companyName = companyName,
        lineOne = lineOne,
        lineTwo = lineTwo,
        phone = phone,
        intntlCode = intntlCode,
        stationCode = stationCode,
        emailAddress = emailAddress,
        countryCode = countryCode,
        provinceState = provinceState,
        city = city,
        postalCode = postalCode,
        emergencyIntrnlCode = emergencyIntrnlCode,
        emergencyPhoneNo = emergencyPhoneNo
    )
}

/**
 * Names stand as given, so internationalCode and emergencyInternationalCode here pair with
 * intntlCode and emergencyIntrnlCode on the response side.
 */
internal fun PassengerTemporaryStayRequestInfo.toPassengerTemporaryStayRequestDto(): PassengerTemporaryStayRequestDto {
    return PassengerTemporaryStayRequestDto(
        status = status,
        companyName = companyName,
        lineOne = lineOne,
        phone = phone,
        lineTwo = lineTwo,
        stationCode = stationCode,
        lineThree = lineThree,
        countryCode = countryCode,
        provinceState = provinceState,
        city = city,
        postalCode = postalCode,
        passengerKey = passengerKey,
        emergencyPhoneNo = emergencyPhoneNo,
        emailAddress = emailAddress,
        internationalCode = internationalCode,
        emergencyInternationalCode = emergencyInternationalCode
    )
}
