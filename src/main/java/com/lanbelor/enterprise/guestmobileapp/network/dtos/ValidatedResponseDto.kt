/*
 * Gson response listing passenger validation alerts, turned into the domain ValidatedResponse by
 * fromDto, which maps each AlertDataDto through AlertDataDto.fromDto.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse

@Keep
data class ValidatedResponseDto(
	@SerializedName("passengerValidation") val passengerValidation: List<AlertDataDto>? = emptyList()
) : BaseResponse() {
	companion object {
		fun fromDto(validatedResponseDto: ValidatedResponseDto?): ValidatedResponse {
			// A null DTO or a null list collapses to an empty list, so the result never holds
			// null.
			val passengerValidation = validatedResponseDto?.passengerValidation?.map { data ->
				AlertDataDto.fromDto(data)
			}.orEmpty()
			return ValidatedResponse(passengerValidation)
		}
	}
}
