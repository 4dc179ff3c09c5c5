/*
 * Gson-mapped form of a passenger validation message that the companion's fromDto turns into the
 * domain PassengerValidation. Each SerializedName key equals its Kotlin field name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Body
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ParsingDictionary
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.PassengerValidation

/**
 * The nested body stays a BodyDto until fromDto converts it into domain types.
 */
data class PassengerValidationDto(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("isError")
    val isError: Boolean? = false,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("body")
    val body: BodyDto? = null,
    @SerializedName("primaryButtonText")
    val primaryButtonText: String? = "",
    @SerializedName("secondaryButtonText")
    val secondaryButtonText: String? = "",
    @SerializedName("analytics")
    val analytics: String? = ""
) {
    companion object {
        /**
         * Scalar fields are copied unchanged, so a null in the DTO stays null in the domain model.
         */
        fun fromDto(passengerValidationDto: PassengerValidationDto): PassengerValidation {
            // BodyDto.fromDto takes the possibly null DTO body, and its result is rebuilt field by
            // field into Body and ParsingDictionary. Because let runs on that non-null result, the
            // domain body is never null, even when the DTO body is. A null parsingDictionary stays
            // null.
            return PassengerValidation(
                id = passengerValidationDto.id,
                name = passengerValidationDto.name,
                isError = passengerValidationDto.isError,
                title = passengerValidationDto.title,
                body = BodyDto.fromDto(passengerValidationDto.body).let { body ->
                    Body(body.text, body.parsingDictionary?.let { ParsingDictionary(it.keyword, it.replaceWith, it.url) })
                },
                primaryButtonText = passengerValidationDto.primaryButtonText,
                secondaryButtonText = passengerValidationDto.secondaryButtonText,
                analytics = passengerValidationDto.analytics
            )
        }
    }
}
