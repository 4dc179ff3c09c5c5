/*
 * Maps the domain passenger request onto the network DTOs field by field, with no validation or
 * reformatting. Only the request-level toDto is internal. The three part mappers are private and
 * are reached only through it, so callers outside this file cannot convert a single part on its
 * own.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail

import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDetailsRequest
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDetailsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerNameDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerProgramDto
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserNameInfo
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserProgram

/**
 * Name, program and info are each mapped only when present. A missing part stays null in the DTO
 * rather than becoming an empty object.
 */
internal fun PassengerDetailsRequest.toDto(): PassengerDetailsRequestDto {
    return PassengerDetailsRequestDto(
        name = passengerName?.toDto(),
        program = passengerProgram?.toDto(),
        info = passengerInfo?.toDto()
    )
}

/**
 * personTitle becomes title, and the name parts keep their meaning under shorter keys.
 */
private fun UserNameInfo.toDto(): PassengerNameDto {
    return PassengerNameDto(
        first = firstName,
        last = lastName,
        title = personTitle,
        middle = middleName
    )
}

private fun UserProgram.toDto(): PassengerProgramDto {
    return PassengerProgramDto(
        code = code,
        levelCode = levelCode,
        number = number
    )
}

/**
 * Values pass through unchanged, so dateOfBirth reaches the DTO in whatever form UserInfo holds
 * it.
 */
private fun UserInfo.toDto(): PassengerInfoDto {
    return PassengerInfoDto(
        nationality = nationality,
        residentCountry = residentCountry,
        gender = gender,
        dateOfBirth = dateOfBirth
    )
}
