/*
 * Maps the passport residency info gathered during check-in into its request DTO, converting the
 * nested name with a private helper and copying the other fields across by name.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn

import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportNameRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportName
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportResidencyRequestInfo

fun PassportResidencyRequestInfo.toPassportResidencyDto() = PassportResidencyRequestDto(
    name?.toNameDtoRequest(),
    documentTypeCode = this.documentTypeCode,
    expirationDate = this.expirationDate,
    number = this.number,
    issuedByCode = this.issuedByCode,
    issuedDate = this.issuedDate,
    birthCountry = this.birthCountry,
    nationality = this.nationality,
    dateOfBirth = this.dateOfBirth,
    gender = this.gender
)

/**
 * Arguments bind by position, so their order must match the DTO constructor's parameter order; a
 * mismatch would silently swap name parts.
 */
private fun PassportName.toNameDtoRequest(): PassportNameRequestDto {
    return PassportNameRequestDto(
        first,
        suffix,
        last,
        middle,
        title
    )
}
