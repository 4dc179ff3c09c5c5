/*
 * Declares the contract for posting passenger return dates and converts the UI request model into
 * the network DTO before it is sent. The mapping copies each passenger's key and return date into
 * a new list in the input order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.returnDate

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDatePassengerDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDateRequestDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDatePassengerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDateRequestInfo
import kotlinx.coroutines.flow.Flow

internal interface IReturnDateRepository {
    fun postReturnDate(
        returnDateRequestInfo: ReturnDateRequestInfo
    ): Flow<ObjResult<Boolean>>
}

internal fun ReturnDateRequestInfo.toDto() = ReturnDateRequestDto(passengers = passengers.toDto())

/**
 * Always returns a new ArrayList; an empty passenger list gives an empty list, never null.
 */
private fun List<ReturnDatePassengerInfo>.toDto(): ArrayList<ReturnDatePassengerDto> {
    return ArrayList<ReturnDatePassengerDto>().apply {
        this@toDto.forEach { add(it.toDto()) }
    }
}

private fun ReturnDatePassengerInfo.toDto() =
    ReturnDatePassengerDto(
        passengerKey = passengerKey,
        returnDate = returnDate
    )
