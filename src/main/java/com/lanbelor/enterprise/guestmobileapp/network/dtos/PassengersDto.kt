/*
 * Gson-mapped list of passenger type DTOs, built from the domain Passengers by converting each
 * type through TypeDto.toDto.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Passengers

data class PassengersDto(
        @SerializedName("types")
        var types: List<TypeDto>? = emptyList()
) {
    companion object {
        /**
         * A null passengers or null types list yields an empty list, never null.
         */
        fun toDto(passengers: Passengers?): PassengersDto {
            val passengersDto = mutableListOf<TypeDto>()
            passengers?.types?.forEach {
                passengersDto.add(TypeDto.toDto(it))
            }
            return PassengersDto(passengersDto.toList())
        }
    }
}
