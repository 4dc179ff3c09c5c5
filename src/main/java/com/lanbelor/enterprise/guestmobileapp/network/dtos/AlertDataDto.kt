package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson uses it, so absent
 * keys keep these defaults, while an explicit JSON null still gives null.
 */
data class AlertDataDto(
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("isError") val isError: Boolean? = false,
    @SerializedName("title") val title: String? = "",
    @SerializedName("body") val body: BodyDto? = null,
    @SerializedName("primaryButtonText") val primaryButtonText: String? = "",
    @SerializedName("secondaryButtonText") val secondaryButtonText : String? = "",
    @SerializedName("analytics") val analytics: String? = ""
){
    companion object {
        /**
         * Copies every field unchanged, so nulls pass through; only body is converted.
         */
        fun fromDto(passengerValidationDto: AlertDataDto): AlertData {
            return AlertData(
                id = passengerValidationDto.id,
                name = passengerValidationDto.name,
                isError = passengerValidationDto.isError,
                title = passengerValidationDto.title,
                body = BodyDto.fromDto(passengerValidationDto.body),
                primaryButtonText = passengerValidationDto.primaryButtonText,
                secondaryButtonText = passengerValidationDto.secondaryButtonText,
                analytics = passengerValidationDto.analytics
            )
        }
    }
}
