/*
 * Gson model of a passenger type with date of birth and seat flag, built from the domain Type by
 * toDto.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Type

data class TypeDto (
    @SerializedName("type")
    var type: String? = "",

    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = "",

    @SerializedName("seatRequired")
    var seatRequired: Boolean? = false,
){
    companion object{
        /**
         * A null Type gives all-null fields, not the empty-string and false defaults, because
         * every argument is passed explicitly.
         */
        fun toDto(type: Type?): TypeDto {
            return TypeDto(
                type = type?.type,
                dateOfBirth = type?.dateOfBirth,
                seatRequired = type?.seatRequired
            )
        }
    }

}
