/*
 * Gson request body for booking validation, built from the domain ValidateBookingRequest by toDto,
 * which converts each criterion and the passengers through their own DTO mappers.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest

@Keep
class ValidateBookingRequestDto(
	@SerializedName("criteria") var criteria: List<CriteriaDto>? = emptyList(),
	@SerializedName("passengers") var passengers: PassengersDto? = null,
	@SerializedName("user_flow") var userFlow: String? = "booking"
) {
	companion object {
		fun toDto(validateBookingRequest: ValidateBookingRequest?): ValidateBookingRequestDto {
			// A null request or null criteria list gives an empty list, not null.
			val criteriaDto = mutableListOf<CriteriaDto>().apply {
				validateBookingRequest?.criteria?.forEach { criteria ->
					add(CriteriaDto.toDto(criteria))
				}
			}
			// userFlow is copied as is, so a null source replaces the "booking" default with null.
			return ValidateBookingRequestDto(
				criteria = criteriaDto.toList(),
				passengers = PassengersDto.toDto(validateBookingRequest?.passengers),
				userFlow = validateBookingRequest?.user_flow
			)
		}
	}
}
