/*
 * Converts a check-in domain request into its network DTO. The request mapper sends every
 * passenger through the passenger mapper with the same encryption provider, so verification keys
 * leave encrypted.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn

import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.CheckInPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.CheckInRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn.CheckInPassengerDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn.CheckInRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider

fun CheckInRequest.toCheckInRequestDto(encryptionProvider: IBeEncryptionProvider) = CheckInRequestDto(
    passengers = passengers.map { it.toCheckInPassengerDto(encryptionProvider) },
    seatsRequired = seatsRequired,
    skipSecurityChecks = skipSecurityChecks,
    standby = standby,
    isAlreadyCheckedIn = isAlreadyCheckedIn
)

/**
 * Every field is copied unchanged except verificationKey, where each element is encrypted on its
 * own; a null list stays null and an empty list maps to an empty list.
 */
fun CheckInPassenger.toCheckInPassengerDto(encryptionProvider: IBeEncryptionProvider) = CheckInPassengerDto(
    passengerKey = passengerKey,
    transitType = transitType,
    isProcessApps =  isProcessApps,
    verificationKey = verificationKey?.map { encryptionProvider.encrypt(it) },
    docsVerified = docsVerified
)
